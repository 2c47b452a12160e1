/*
 * Click handler for one coupon row. onClick passes the row's plan to the adapter's
 * onCouponSelected callback, then stores the row's position as the adapter's selectedPosition and
 * asks the adapter to rebind that row.
 */
package com.welnora.mcc.ui.feature.recharge;

import android.view.View;

import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan;

public final class CouponSelectClickListener implements View.OnClickListener
{
    public final AvailableCouponsAdapter adapter;
    public final FinalPromotionalPlan plan;
    /**
     * This is the row's adapter index, and it becomes the adapter's selectedPosition on click.
     */
    public final int position;

    public CouponSelectClickListener(AvailableCouponsAdapter availableCouponsAdapter, FinalPromotionalPlan finalPromotionalPlan, int i) {
        this.adapter = availableCouponsAdapter;
        this.plan = finalPromotionalPlan;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AvailableCouponsAdapter availableCouponsAdapter = this.adapter;
        RechargeActionFunction rechargeActionFunction = availableCouponsAdapter.onCouponSelected;
        // When no callback is set, the plan goes unreported, but the selection update below still
        // runs.
        if (rechargeActionFunction != null) {
            rechargeActionFunction.invoke(this.plan);
        }
        // Remember the clicked coupon as selected and refresh its row
        availableCouponsAdapter.notifyItemChanged(availableCouponsAdapter.selectedPosition = this.position);
    }
}
