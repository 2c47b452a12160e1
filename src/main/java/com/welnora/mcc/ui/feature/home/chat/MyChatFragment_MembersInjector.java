package com.welnora.mcc.ui.feature.home.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for MyChatFragment. It declares no fields or methods of its own.
 */
@DaggerGenerated
@QualifierMetadata({})
public final class MyChatFragment_MembersInjector implements MembersInjector<MyChatFragment> {
}
