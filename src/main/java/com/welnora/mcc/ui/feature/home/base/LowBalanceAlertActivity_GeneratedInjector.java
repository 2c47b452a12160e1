/*
 * Entry point installed in the activity component. Hilt_LowBalanceAlertActivity casts its
 * component to this type and calls injectLowBalanceAlertActivity the first time the context
 * becomes available.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LowBalanceAlertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LowBalanceAlertActivity_GeneratedInjector {
  void injectLowBalanceAlertActivity(LowBalanceAlertActivity lowBalanceAlertActivity);
}
