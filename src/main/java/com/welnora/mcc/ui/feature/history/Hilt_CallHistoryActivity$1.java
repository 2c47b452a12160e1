/*
 * Context listener that runs when the activity gets its context and, the first time only, resolves
 * the activity's Hilt component and casts it to its entry point type.
 */
package com.welnora.mcc.ui.feature.history;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CallHistoryActivity$1 implements OnContextAvailableListener {

    public final CallHistoryActivity activity;

    public Hilt_CallHistoryActivity$1(CallHistoryActivity callHistoryActivity) {
        this.activity = callHistoryActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CallHistoryActivity callHistoryActivity = this.activity;
        // The flag is set before the component is resolved, so later callbacks on the same
        // instance skip this block.
        if (!callHistoryActivity.injected) {
            callHistoryActivity.injected = true;
            ((CallHistoryActivity_GeneratedInjector) callHistoryActivity.generatedComponent()).getClass();
        }
    }
}
