/*
 * Click handler for controls of AvailableCouponsActivity that picks its action from a kind code
 * fixed at construction. Kind 0 starts BuyCreditsActivity, using the held activity as the Context.
 * Any other kind closes that activity.
 */
package com.welnora.mcc.ui.feature.recharge;

import android.content.Intent;
import android.view.View;

public final class AvailableCouponsClickListener implements View.OnClickListener {
    public final int kind;
    public final AvailableCouponsActivity activity;

    public AvailableCouponsClickListener(AvailableCouponsActivity availableCouponsActivity, int kind) {
        this.kind = kind;
        this.activity = availableCouponsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AvailableCouponsActivity availableCouponsActivity = this.activity;
        switch (i) {
            case 0:
                int marker = AvailableCouponsActivity.classInitMarker;
                availableCouponsActivity.startActivity(new Intent(availableCouponsActivity, (Class<?>) BuyCreditsActivity.class));
                return;
            // Every value other than 0 lands here, so both kind 1 and kind -5 call finish on the
            // held activity.
            default:
                int marker2 = AvailableCouponsActivity.classInitMarker;
                availableCouponsActivity.finish();
                return;
        }
    }
}
