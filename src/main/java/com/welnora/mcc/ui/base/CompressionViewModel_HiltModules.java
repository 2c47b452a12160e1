/*
 * Groups two empty Hilt modules tied to CompressionViewModel: BindsModule, installed in
 * ViewModelComponent, and KeyModule, installed in ActivityRetainedComponent. Neither declares any
 * bindings in this class.
 */
package com.welnora.mcc.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CompressionViewModel.class
)
public final class CompressionViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
