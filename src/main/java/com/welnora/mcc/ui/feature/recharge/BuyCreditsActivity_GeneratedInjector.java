/*
 * Hilt entry-point interface for BuyCreditsActivity, installed in ActivityComponent.
 */
package com.welnora.mcc.ui.feature.recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BuyCreditsActivity.class
)
public interface BuyCreditsActivity_GeneratedInjector {
  /**
   * Hilt_BuyCreditsActivity$1 invokes this once, after the activity's context becomes available,
   * to inject the activity.
   */
  void injectBuyCreditsActivity(BuyCreditsActivity buyCreditsActivity);
}
