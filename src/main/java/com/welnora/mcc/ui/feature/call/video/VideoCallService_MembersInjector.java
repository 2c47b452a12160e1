/*
 * Members injector for VideoCallService whose injectMembers body is empty, so calling it changes
 * nothing.
 */
package com.welnora.mcc.ui.feature.call.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoCallService_MembersInjector implements MembersInjector<VideoCallService> {
  @Override
  public void injectMembers(VideoCallService instance) {
  }
}
