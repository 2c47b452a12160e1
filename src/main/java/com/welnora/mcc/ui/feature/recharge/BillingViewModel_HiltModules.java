/*
 * Groups the Hilt modules tied to BillingViewModel through OriginatingElement. BindsModule is
 * installed in ViewModelComponent and KeyModule in SingletonComponent, and neither module declares
 * any member.
 */
package com.welnora.mcc.ui.feature.recharge;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BillingViewModel.class
)
public final class BillingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
