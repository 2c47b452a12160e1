/*
 * Hilt entry-point interface for RedeemCoinActivity, installed in ActivityComponent.
 */
package com.welnora.mcc.ui.feature.recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RedeemCoinActivity.class
)
public interface RedeemCoinActivity_GeneratedInjector {
  /**
   * Hilt_RedeemCoinActivity$1 invokes this once, after the activity's context becomes available,
   * to inject the activity.
   */
  void injectRedeemCoinActivity(RedeemCoinActivity redeemCoinActivity);
}
