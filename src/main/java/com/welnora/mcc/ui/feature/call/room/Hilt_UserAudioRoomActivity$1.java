/*
 * Injects the user room activity's fields once a context is available, which is when its Hilt
 * component can first be built.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UserAudioRoomActivity$1 implements OnContextAvailableListener {
    public final UserAudioRoomActivity activity;

    public Hilt_UserAudioRoomActivity$1(UserAudioRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        UserAudioRoomActivity userAudioRoomActivity = this.activity;
        // Checking and setting the injected flag first keeps injection to a single run per
        // activity.
        if (!userAudioRoomActivity.injected) {
            userAudioRoomActivity.injected = true;
            ((UserAudioRoomActivity_GeneratedInjector) userAudioRoomActivity.generatedComponent()).inject(this.activity);
        }
    }
}
