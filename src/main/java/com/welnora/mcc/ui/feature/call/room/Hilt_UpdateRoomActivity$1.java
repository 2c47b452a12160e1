/*
 * Runs once a context is available for the update-room screen, marking it injected and casting its
 * Hilt component to that screen's entry-point type; no inject method is called here.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UpdateRoomActivity$1 implements OnContextAvailableListener {
    public final UpdateRoomActivity activity;

    public Hilt_UpdateRoomActivity$1(UpdateRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_UpdateRoomActivity hiltUpdateRoomActivity = this.activity;
        // The injected flag stops a later context callback from repeating this step.
        if (!hiltUpdateRoomActivity.injected) {
            hiltUpdateRoomActivity.injected = true;
            ((UpdateRoomActivity_GeneratedInjector) hiltUpdateRoomActivity.generatedComponent()).getClass();
        }
    }
}
