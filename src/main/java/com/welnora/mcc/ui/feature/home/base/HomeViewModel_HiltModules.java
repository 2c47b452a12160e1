/*
 * Groups two Dagger modules for HomeViewModel. Both are installed in the activity component, and
 * neither declares any bindings or provider methods here.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityComponent.class)
  public static final class KeyModule {
  }
}
