/*
 * Hilt entry point in the activity component for ChooseRoomAvatarActivity. It has no methods, so
 * injecting that activity only casts the component to this type.
 */
package com.welnora.mcc.ui.feature.call.room;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChooseRoomAvatarActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ChooseRoomAvatarActivity_GeneratedInjector {
}
