/*
 * Hilt entry-point interface for AvailableCouponsActivity, installed in ActivityComponent.
 */
package com.welnora.mcc.ui.feature.recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AvailableCouponsActivity.class
)
public interface AvailableCouponsActivity_GeneratedInjector {
  /**
   * Hilt_AvailableCouponsActivity$1 calls this on the first context callback to inject the
   * activity's members.
   */
  void injectAvailableCouponsActivity(AvailableCouponsActivity availableCouponsActivity);
}
