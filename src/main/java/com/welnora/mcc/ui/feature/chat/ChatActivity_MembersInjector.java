package com.welnora.mcc.ui.feature.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ChatActivity; its class body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {}
