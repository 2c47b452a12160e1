/*
 * Entry point installed in the activity component. Hilt_PrivateCallActivity casts its component to
 * this type and calls injectPrivateCallActivity once, when the context first becomes available.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivateCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrivateCallActivity_GeneratedInjector {
  void injectPrivateCallActivity(PrivateCallActivity privateCallActivity);
}
