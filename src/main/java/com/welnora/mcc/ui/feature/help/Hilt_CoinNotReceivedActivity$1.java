/*
 * Injects a CoinNotReceivedActivity's members when the activity dispatches context availability,
 * taking the component from generatedComponent, which builds it on first use.
 */
package com.welnora.mcc.ui.feature.help;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CoinNotReceivedActivity$1 implements OnContextAvailableListener {

    public final CoinNotReceivedActivity activity;

    public Hilt_CoinNotReceivedActivity$1(CoinNotReceivedActivity coinNotReceivedActivity) {
        this.activity = coinNotReceivedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CoinNotReceivedActivity coinNotReceivedActivity = this.activity;
        // The flag is set before injecting, so any later dispatch on the same instance skips
        // injection instead of injecting twice.
        if (!coinNotReceivedActivity.injected) {
            coinNotReceivedActivity.injected = true;
            ((CoinNotReceivedActivity_GeneratedInjector) coinNotReceivedActivity.generatedComponent()).injectCoinNotReceivedActivity(coinNotReceivedActivity);
        }
    }
}
