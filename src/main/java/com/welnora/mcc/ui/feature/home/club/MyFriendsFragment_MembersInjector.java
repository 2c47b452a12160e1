package com.welnora.mcc.ui.feature.home.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for MyFriendsFragment. It declares no fields of its own.
 */
@DaggerGenerated
@QualifierMetadata({})
public final class MyFriendsFragment_MembersInjector implements MembersInjector<MyFriendsFragment> {
    // The Hilt component's injectMyFriendsFragment sets the fields.
    @Override
    public void injectMembers(MyFriendsFragment instance) {
    }
}
