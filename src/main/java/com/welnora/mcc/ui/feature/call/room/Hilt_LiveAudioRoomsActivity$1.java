/*
 * Context-available listener for LiveAudioRoomsActivity. On the first context it sets injected and
 * calls inject on the activity component, which fills the activity's members.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LiveAudioRoomsActivity$1 implements OnContextAvailableListener {
    public final LiveAudioRoomsActivity owner;

    public Hilt_LiveAudioRoomsActivity$1(LiveAudioRoomsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        if (!this.owner.injected) {
            // Set before inject, so later callbacks for this activity skip injection.
            this.owner.injected = true;
            ((LiveAudioRoomsActivity_GeneratedInjector) this.owner.generatedComponent()).inject(this.owner);
        }
    }
}
