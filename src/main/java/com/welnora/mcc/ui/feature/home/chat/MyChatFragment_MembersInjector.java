package com.welnora.mcc.ui.feature.home.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for MyChatFragment. It declares no fields of its own.
 */
@DaggerGenerated
@QualifierMetadata({})
public final class MyChatFragment_MembersInjector implements MembersInjector<MyChatFragment> {
    // The Hilt component's injectMyChatFragment sets the fields.
    @Override
    public void injectMembers(MyChatFragment instance) {
    }
}
