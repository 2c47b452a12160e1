/*
 * Entry point installed in ActivityComponent; Hilt_ChatActivity$1 casts generatedComponent() to it
 * and calls injectChatActivity.
 */
package com.welnora.mcc.ui.feature.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ChatActivity.class)
@GeneratedEntryPoint
public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity activity);
}
