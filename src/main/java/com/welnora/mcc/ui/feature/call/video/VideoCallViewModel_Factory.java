/*
 * Dagger Factory type declared for VideoCallViewModel, carrying Dagger's qualifier and scope
 * metadata annotations.
 */
package com.welnora.mcc.ui.feature.call.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VideoCallViewModel_Factory implements Factory<VideoCallViewModel> {
  @Override
  public final VideoCallViewModel get() {
    throw null;
  }
}
