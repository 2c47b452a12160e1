/*
 * Click handler for one row of AvailableCouponAdapter. It passes the PromotionCode stored at its
 * position to the adapter's onCouponClick callback. Position and kind are fixed at construction.
 * The coupon sent is therefore whatever the adapter's coupons list holds at that index when the
 * click arrives, for example position 2 sends coupons.get(2).
 */
package com.welnora.mcc.ui.feature.recharge;

import android.view.View;

import com.welnora.mcc.data.remote.domain.PromotionCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AvailableCouponAdapter adapter;
    public final int position;

    public CouponItemClickListener(AvailableCouponAdapter availableCouponAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = availableCouponAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches run the same steps, so the kind value does not change the outcome.
        switch (this.kind) {
            case 0:
                AvailableCouponAdapter availableCouponAdapter = this.adapter;
                Function1<? super PromotionCode, Unit> giftSelectCallback = availableCouponAdapter.onCouponClick;
                // If no callback is set, the click does nothing. Otherwise the list element is
                // cast to PromotionCode and passed to the callback.
                if (giftSelectCallback != null) {
                    giftSelectCallback.invoke((PromotionCode) availableCouponAdapter.coupons.get(this.position));
                    return;
                }
                return;
            default:
                AvailableCouponAdapter availableCouponAdapter2 = this.adapter;
                Function1<? super PromotionCode, Unit> giftSelectCallback2 = availableCouponAdapter2.onCouponClick;
                if (giftSelectCallback2 != null) {
                    giftSelectCallback2.invoke((PromotionCode) availableCouponAdapter2.coupons.get(this.position));
                    return;
                }
                return;
        }
    }
}
