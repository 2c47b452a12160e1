/*
 * Hilt entry point installed in the activity component, giving the component an inject method for
 * the live rooms listing activity.
 */
package com.welnora.mcc.ui.feature.call.room;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LiveAudioRoomsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveAudioRoomsActivity_GeneratedInjector {
    /**
     * Sets the injectable fields of the given activity.
     */
    void inject(LiveAudioRoomsActivity activity);
}
