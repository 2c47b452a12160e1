/*
 * Groups two Dagger modules for AppLanguageViewModel: KeyModule is installed in the
 * activity-retained component and BindsModule in the ViewModel component. Neither module declares
 * any binding.
 */
package com.welnora.mcc.ui.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AppLanguageViewModel.class
)
public final class AppLanguageViewModel_HiltModules {
  public AppLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
    }
  }
}
