/*
 * Click handler that closes the RedeemCoinActivity passed to its constructor. onClick switches on
 * the stored action code, and both case 0 and the default branch call finish(), so every code
 * closes the activity.
 */
package com.welnora.mcc.ui.feature.recharge;

import android.app.Activity;
import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener
{
    /**
     * Any int is accepted here, because values other than 0 fall through to the default branch.
     */
    public final int action;
    public final RedeemCoinActivity activity;

    public ActivityFinishClickListener(RedeemCoinActivity redeemCoinActivity, int i) {
        this.action = i;
        this.activity = redeemCoinActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = RedeemCoinActivity.DEFAULT_CODE;
                activity.finish();
                return;
            default:
                int i2 = RedeemCoinActivity.DEFAULT_CODE;
                activity.finish();
                return;
        }
    }
}
