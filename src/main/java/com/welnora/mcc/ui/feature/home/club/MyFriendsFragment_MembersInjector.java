package com.welnora.mcc.ui.feature.home.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for MyFriendsFragment. It declares no fields or methods of its own.
 */
@DaggerGenerated
@QualifierMetadata({})
public final class MyFriendsFragment_MembersInjector implements MembersInjector<MyFriendsFragment> {
}
