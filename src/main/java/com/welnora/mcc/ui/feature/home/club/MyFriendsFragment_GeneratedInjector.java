/*
 * Entry point installed in the fragment component; Hilt_MyFriendsFragment casts its generated
 * component to this type on attach and calls injectMyFriendsFragment once.
 */
package com.welnora.mcc.ui.feature.home.club;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MyFriendsFragment.class
)
@GeneratedEntryPoint
public abstract interface MyFriendsFragment_GeneratedInjector {
    void injectMyFriendsFragment(MyFriendsFragment myFriendsFragment);
}
