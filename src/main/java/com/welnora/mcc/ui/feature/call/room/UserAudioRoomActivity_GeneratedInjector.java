/*
 * Hilt entry point installed in the activity component, giving the component an inject method for
 * the user room activity.
 */
package com.welnora.mcc.ui.feature.call.room;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UserAudioRoomActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserAudioRoomActivity_GeneratedInjector {
    /**
     * Sets the injectable fields of the given user room activity.
     */
    void inject(UserAudioRoomActivity activity);
}
