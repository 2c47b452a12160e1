package com.welnora.mcc.ui.feature.call.video;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two nested Dagger modules; neither declares any bindings.
 */
@OriginatingElement
public final class VideoCallViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
