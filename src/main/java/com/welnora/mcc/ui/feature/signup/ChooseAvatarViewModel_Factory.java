/*
 * Dagger Factory for ChooseAvatarViewModel. It holds no providers, so its get() draws on no other
 * bindings.
 */
package com.welnora.mcc.ui.feature.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChooseAvatarViewModel_Factory implements Factory<ChooseAvatarViewModel> {
    @Override
    public final ChooseAvatarViewModel get() {
        throw null;
    }
}
