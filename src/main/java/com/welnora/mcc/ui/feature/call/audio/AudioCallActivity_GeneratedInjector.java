/*
 * Exposes the Hilt entry point, installed in the ActivityComponent, whose one method injects an
 * AudioCallActivity. Hilt_AudioCallActivity$1 casts the generated component to this type to call
 * it.
 */
package com.welnora.mcc.ui.feature.call.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AudioCallActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AudioCallActivity_GeneratedInjector {
  void injectAudioCallActivity(AudioCallActivity audioCallActivity);
}
