/*
 * Holds the views of one bonus coupon item, a use button and two text views, under a LinearLayout
 * root. Instances are built through the public constructor from views the caller has already
 * found.
 */
package com.welnora.mcc.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;

public final class LayoutBonusCouponItemBinding implements ViewBinding {
    public final TextView couponExpiry;
    public final TextView couponTitle;
    public final LinearLayout rootView;
    public final ElasticButton useButton;

    public LayoutBonusCouponItemBinding(LinearLayout linearLayout, ElasticButton elasticButton, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.useButton = elasticButton;
        this.couponTitle = textView;
        this.couponExpiry = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
