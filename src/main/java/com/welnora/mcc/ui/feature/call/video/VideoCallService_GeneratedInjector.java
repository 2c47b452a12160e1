package com.welnora.mcc.ui.feature.call.video;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the service's component is cast to for field injection.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface VideoCallService_GeneratedInjector {
  void injectVideoCallService(VideoCallService service);
}
