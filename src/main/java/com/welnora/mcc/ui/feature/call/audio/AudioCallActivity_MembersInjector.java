/*
 * Declares Dagger's MembersInjector for AudioCallActivity, annotated as Dagger-generated with
 * qualifier metadata.
 */
package com.welnora.mcc.ui.feature.call.audio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AudioCallActivity_MembersInjector implements MembersInjector<AudioCallActivity> {
  @Override
  public void injectMembers(AudioCallActivity instance) {
  }
}
