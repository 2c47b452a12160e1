/*
 * Injects a BecomeTrainerActivity's members when the activity dispatches context availability,
 * taking the component from generatedComponent, which builds it on first use.
 */
package com.welnora.mcc.ui.feature.help;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BecomeTrainerActivity$1 implements OnContextAvailableListener {

    public final BecomeTrainerActivity activity;

    public Hilt_BecomeTrainerActivity$1(BecomeTrainerActivity becomeTrainerActivity) {
        this.activity = becomeTrainerActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BecomeTrainerActivity becomeTrainerActivity = this.activity;
        // The flag is set before injecting, so any later dispatch on the same instance skips
        // injection instead of injecting twice.
        if (!becomeTrainerActivity.injected) {
            becomeTrainerActivity.injected = true;
            ((BecomeTrainerActivity_GeneratedInjector) becomeTrainerActivity.generatedComponent()).injectBecomeTrainerActivity(becomeTrainerActivity);
        }
    }
}
