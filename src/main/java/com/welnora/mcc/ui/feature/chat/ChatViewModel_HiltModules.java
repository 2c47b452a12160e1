package com.welnora.mcc.ui.feature.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two nested Dagger modules; neither declares any bindings.
 */
@OriginatingElement
public final class ChatViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
