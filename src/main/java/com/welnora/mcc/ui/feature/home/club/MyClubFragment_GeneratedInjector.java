/*
 * Method-free entry point installed in the fragment component; Hilt_MyClubFragment casts its
 * generated component to it on attach as a type check.
 */
package com.welnora.mcc.ui.feature.home.club;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MyClubFragment.class
)
@GeneratedEntryPoint
public abstract interface MyClubFragment_GeneratedInjector {
}
