/*
 * Entry point installed in ServiceComponent; Hilt_VideoCallService casts generatedComponent() to
 * it and calls injectVideoCallService during onCreate.
 */
package com.welnora.mcc.ui.feature.call.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = VideoCallService.class)
@GeneratedEntryPoint
public interface VideoCallService_GeneratedInjector {
  void injectVideoCallService(VideoCallService service);
}
