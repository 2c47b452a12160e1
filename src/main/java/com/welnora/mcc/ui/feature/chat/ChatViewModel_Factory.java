/*
 * Dagger Factory type declared for ChatViewModel, carrying Dagger's qualifier and scope metadata
 * annotations.
 */
package com.welnora.mcc.ui.feature.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  @Override
  public final ChatViewModel get() {
    throw null;
  }
}
