package com.welnora.mcc.ui.feature.call.room;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UserAudioRoomActivity$1 implements OnContextAvailableListener {
    public final UserAudioRoomActivity activity;

    public Hilt_UserAudioRoomActivity$1(UserAudioRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        UserAudioRoomActivity userAudioRoomActivity = this.activity;
        // The injected flag ensures that repeated context-available callbacks inject this activity
        // only once.
        if (!userAudioRoomActivity.injected) {
            userAudioRoomActivity.injected = true;
            ((UserAudioRoomActivity_GeneratedInjector) userAudioRoomActivity.c()).inject(this.activity);
        }
    }
}
