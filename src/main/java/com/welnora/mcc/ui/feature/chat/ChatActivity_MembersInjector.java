package com.welnora.mcc.ui.feature.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ChatActivity; the component sets its fields, so injectMembers does nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  @Override
  public void injectMembers(ChatActivity instance) {
  }
}
