/*
 * Context-available listener for CreateRoomActivity. On the first context it sets the injected
 * flag and casts the activity component to CreateRoomActivity_GeneratedInjector.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CreateRoomActivity$1 implements OnContextAvailableListener {
    public final CreateRoomActivity owner;

    public Hilt_CreateRoomActivity$1(CreateRoomActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        if (!this.owner.injected) {
            // The cast has no method to call, so the injection step sets nothing.
            this.owner.injected = true;
            ((CreateRoomActivity_GeneratedInjector) this.owner.generatedComponent()).getClass();
        }
    }
}
