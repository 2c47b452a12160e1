/*
 * Exposes the Hilt entry point, installed in the ServiceComponent, through which
 * Hilt_AudioCallService.onCreate injects the service after casting its generated component to this
 * type.
 */
package com.welnora.mcc.ui.feature.call.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AudioCallService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AudioCallService_GeneratedInjector {
  void injectAudioCallService(AudioCallService audioCallService);
}
