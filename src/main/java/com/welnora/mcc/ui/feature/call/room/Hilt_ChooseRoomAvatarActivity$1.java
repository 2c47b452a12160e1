/*
 * Context-available listener registered by Hilt_ChooseRoomAvatarActivity. The first time a context
 * arrives, it marks the activity injected and casts the activity component to the entry point.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChooseRoomAvatarActivity$1 implements OnContextAvailableListener {
    public final ChooseRoomAvatarActivity owner;

    public Hilt_ChooseRoomAvatarActivity$1(ChooseRoomAvatarActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        if (!this.owner.injected) {
            // The cast only checks the component's type, because the entry point has nothing to
            // inject.
            this.owner.injected = true;
            ((ChooseRoomAvatarActivity_GeneratedInjector) this.owner.generatedComponent()).getClass();
        }
    }
}
