/*
 * Groups ChatViewModel's two Dagger modules: BindsModule is installed in ViewModelComponent and
 * KeyModule in SingletonComponent. Both bodies are empty.
 */
package com.welnora.mcc.ui.feature.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = ChatViewModel.class)
public final class ChatViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
