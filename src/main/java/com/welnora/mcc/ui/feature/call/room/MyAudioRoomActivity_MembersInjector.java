package com.welnora.mcc.ui.feature.call.room;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type for MyAudioRoomActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class MyAudioRoomActivity_MembersInjector implements MembersInjector<MyAudioRoomActivity> {
  /**
   * The activity component's inject method sets the fields itself, so nothing is done here.
   */
  @Override
  public void injectMembers(MyAudioRoomActivity instance) {
  }
}
