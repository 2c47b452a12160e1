/*
 * Listener registered by the base activity's constructor. Its first call sets the activity's
 * injected flag, then has the activity component inject the activity's fields; every later call
 * finds the flag set and returns.
 */
package com.welnora.mcc.ui.feature.profile;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Runs the injection once, when the activity's context becomes available
class Hilt_MyProfileActivity$1 implements OnContextAvailableListener {
    public final MyProfileActivity activity;

    public Hilt_MyProfileActivity$1(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting the flag before inject keeps a repeated context callback from injecting again.
        if (!this.activity.injected) {
            activity.injected = true;
            ((MyProfileActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
