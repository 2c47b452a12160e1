/*
 * Context listener that, when the activity gets its context, injects it through its Hilt component
 * once per instance.
 */
package com.welnora.mcc.ui.feature.history;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CreditHistoryActivity$1 implements OnContextAvailableListener {

    public final CreditHistoryActivity activity;

    public Hilt_CreditHistoryActivity$1(CreditHistoryActivity creditHistoryActivity) {
        this.activity = creditHistoryActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CreditHistoryActivity creditHistoryActivity = this.activity;
        // Setting the flag before calling inject means later context callbacks for this instance
        // return without injecting again.
        if (!creditHistoryActivity.injected) {
            creditHistoryActivity.injected = true;
            ((CreditHistoryActivity_GeneratedInjector) creditHistoryActivity.generatedComponent()).inject(creditHistoryActivity);
        }
    }
}
