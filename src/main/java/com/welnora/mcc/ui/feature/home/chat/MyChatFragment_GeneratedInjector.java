/*
 * Entry point installed in the fragment component; Hilt_MyChatFragment casts its generated
 * component to this type on attach and calls injectMyChatFragment once.
 */
package com.welnora.mcc.ui.feature.home.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MyChatFragment.class
)
@GeneratedEntryPoint
public abstract interface MyChatFragment_GeneratedInjector {

    void injectMyChatFragment(MyChatFragment myChatFragment);
}
