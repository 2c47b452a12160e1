/*
 * Hilt entry point installed in the activity component for the update-room screen; it declares no
 * inject method.
 */
package com.welnora.mcc.ui.feature.call.room;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UpdateRoomActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateRoomActivity_GeneratedInjector {
}
