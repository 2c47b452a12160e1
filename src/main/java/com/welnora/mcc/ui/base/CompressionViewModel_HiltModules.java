package com.welnora.mcc.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested module classes have empty bodies and declare no bindings themselves.
 */
@OriginatingElement
public final class CompressionViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
