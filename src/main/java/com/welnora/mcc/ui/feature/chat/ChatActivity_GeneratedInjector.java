package com.welnora.mcc.ui.feature.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity's component is cast to for field injection.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity activity);
}
