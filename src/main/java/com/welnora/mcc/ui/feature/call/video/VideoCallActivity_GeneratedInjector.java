/*
 * Entry point installed in ActivityComponent; Hilt_VideoCallActivity$1 casts generatedComponent()
 * to it and calls injectVideoCallActivity.
 */
package com.welnora.mcc.ui.feature.call.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoCallActivity.class)
@GeneratedEntryPoint
public interface VideoCallActivity_GeneratedInjector {
  void injectVideoCallActivity(VideoCallActivity activity);
}
