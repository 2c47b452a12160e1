/*
 * Listener registered by the base activity's constructor. Its first call sets the activity's
 * injected flag and casts the component to the entry-point interface; that interface declares no
 * inject method, so no fields are set.
 */
package com.welnora.mcc.ui.feature.profile;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Runs the injection once, when the activity's context becomes available
class Hilt_ChooseAvatarActivity$1 implements OnContextAvailableListener {
    public final ChooseAvatarActivity activity;

    public Hilt_ChooseAvatarActivity$1(ChooseAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Any later context callback sees the flag and skips the component lookup.
        if (!this.activity.injected) {
            activity.injected = true;
            ((ChooseAvatarActivity_GeneratedInjector) activity.generatedComponent()).getClass();
        }
    }
}
