/*
 * Runs the one-time Hilt injection for MyRewardsActivity when its context becomes available,
 * sharing the injected flag with Hilt_MyRewardsActivity.
 */
package com.welnora.mcc.ui.feature.reward;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MyRewardsActivity_ContextAvailableListener implements OnContextAvailableListener {
    public final MyRewardsActivity activity;

    public Hilt_MyRewardsActivity_ContextAvailableListener(MyRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MyRewardsActivity hiltActivity = this.activity;
        // Injects only once; the entry point has no members left to inject
        if (!hiltActivity.injected) {
            // Setting the flag first makes later callbacks skip the lookup. The cast below throws
            // ClassCastException if the component does not implement the injector interface.
            hiltActivity.injected = true;
            ((MyRewardsActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
