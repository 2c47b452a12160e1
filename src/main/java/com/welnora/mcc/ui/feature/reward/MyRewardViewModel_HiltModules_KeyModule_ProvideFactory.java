/*
 * Dagger Factory of Boolean for the KeyModule of MyRewardViewModel. get() returns Boolean.TRUE on
 * each call, and InstanceHolder is an empty nested class.
 */
package com.welnora.mcc.ui.feature.reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyRewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
