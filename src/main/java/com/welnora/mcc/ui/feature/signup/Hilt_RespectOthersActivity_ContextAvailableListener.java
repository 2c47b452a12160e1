/*
 * Runs the one-time Hilt injection for RespectOthersActivity when its context becomes available,
 * sharing the injected flag with Hilt_RespectOthersActivity.
 */
package com.welnora.mcc.ui.feature.signup;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RespectOthersActivity_ContextAvailableListener implements OnContextAvailableListener {
    public final RespectOthersActivity activity;

    public Hilt_RespectOthersActivity_ContextAvailableListener(RespectOthersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        Hilt_RespectOthersActivity hiltActivity = this.activity;
        // Injects only once; the entry point has no members left to inject
        if (!hiltActivity.injected) {
            // Setting the flag first makes later callbacks skip the lookup. The cast below throws
            // ClassCastException if the component does not implement the injector interface.
            hiltActivity.injected = true;
            ((RespectOthersActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
