/*
 * Members injector for VideoCallActivity whose injectMembers body is empty, so calling it changes
 * nothing.
 */
package com.welnora.mcc.ui.feature.call.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoCallActivity_MembersInjector implements MembersInjector<VideoCallActivity> {
  @Override
  public void injectMembers(VideoCallActivity instance) {
  }
}
