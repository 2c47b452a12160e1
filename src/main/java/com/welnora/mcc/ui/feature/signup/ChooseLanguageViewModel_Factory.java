/*
 * Dagger Factory for ChooseLanguageViewModel. It holds no providers, so its get() draws on no
 * other bindings from the graph.
 */
package com.welnora.mcc.ui.feature.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChooseLanguageViewModel_Factory implements Factory<ChooseLanguageViewModel> {
    @Override
    public final ChooseLanguageViewModel get() {
        throw null;
    }
}
