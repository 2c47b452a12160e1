/*
 * Holds the two Hilt modules for MyRewardViewModel: BindsModule, installed in ViewModelComponent,
 * and KeyModule, installed in SingletonComponent. Neither module declares any bindings in its
 * body.
 */
package com.welnora.mcc.ui.feature.reward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = MyRewardViewModel.class)
public final class MyRewardViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
    }
}
