/*
 * Hilt modules for HistoryViewModel: BindsModule is installed in the ViewModel component and
 * KeyModule in the activity-retained component, and both declare no bindings here.
 */
package com.welnora.mcc.ui.feature.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HistoryViewModel.class
)
public final class HistoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
