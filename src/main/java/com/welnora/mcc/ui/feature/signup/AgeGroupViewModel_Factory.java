/*
 * Dagger Factory for AgeGroupViewModel. It holds no providers, so its get() draws on no other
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
public final class AgeGroupViewModel_Factory implements Factory<AgeGroupViewModel> {
    @Override
    public final AgeGroupViewModel get() {
        throw null;
    }
}
