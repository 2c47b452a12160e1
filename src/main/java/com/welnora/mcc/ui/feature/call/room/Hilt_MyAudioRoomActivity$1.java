/*
 * Injects the room activity's fields once a context is available, the first point at which its
 * Hilt component can be obtained.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MyAudioRoomActivity$1 implements OnContextAvailableListener {
    public final MyAudioRoomActivity activity;

    public Hilt_MyAudioRoomActivity$1(MyAudioRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MyAudioRoomActivity myAudioRoomActivity = this.activity;
        // The injected flag makes this a one-time step, so a second context callback does not
        // inject the fields again.
        if (!myAudioRoomActivity.injected) {
            myAudioRoomActivity.injected = true;
            ((MyAudioRoomActivity_GeneratedInjector) myAudioRoomActivity.generatedComponent()).inject(this.activity);
        }
    }
}
