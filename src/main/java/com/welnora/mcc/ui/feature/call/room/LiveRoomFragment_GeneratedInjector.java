package com.welnora.mcc.ui.feature.call.room;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point tied to LiveRoomFragment by OriginatingElement.
 */
@OriginatingElement(topLevelClass = LiveRoomFragment.class)
@GeneratedEntryPoint
@InstallIn
public interface LiveRoomFragment_GeneratedInjector {
}
