package com.welnora.mcc.ui.feature.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules declare no bindings, so installing them adds nothing.
 */
@OriginatingElement
public final class ChooseLanguageViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
