/*
 * Method-free entry point installed in the fragment component; Hilt_PendingFriendsFragment casts
 * its component to it on attach without injecting anything.
 */
package com.welnora.mcc.ui.feature.home.club;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = PendingFriendsFragment.class
)
@GeneratedEntryPoint
public abstract interface PendingFriendsFragment_GeneratedInjector {
}
