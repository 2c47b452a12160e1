/*
 * Dagger Factory for MyRewardViewModel. It holds no providers, so its get() draws on no other
 * bindings.
 */
package com.welnora.mcc.ui.feature.reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyRewardViewModel_Factory implements Factory<MyRewardViewModel> {
    @Override
    public final MyRewardViewModel get() {
        throw null;
    }
}
