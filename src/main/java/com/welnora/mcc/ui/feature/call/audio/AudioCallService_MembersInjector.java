/*
 * Declares Dagger's MembersInjector for AudioCallService, annotated as Dagger-generated with
 * qualifier metadata.
 */
package com.welnora.mcc.ui.feature.call.audio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AudioCallService_MembersInjector implements MembersInjector<AudioCallService> {
  @Override
  public void injectMembers(AudioCallService instance) {
  }
}
