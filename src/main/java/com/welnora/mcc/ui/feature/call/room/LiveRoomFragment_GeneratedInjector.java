/*
 * Hilt entry-point interface installed in the fragment component for the live room fragment; it
 * declares no methods.
 */
package com.welnora.mcc.ui.feature.call.room;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LiveRoomFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveRoomFragment_GeneratedInjector {
}
