package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PaymentGatewayLayoutBinding implements ViewBinding {
    public final View dividerView;
    public final LinearLayout rootView;
    public final TextView titleText;

    /**
     * The plain View argument is stored as dividerView and the TextView as titleText.
     */
    public PaymentGatewayLayoutBinding(LinearLayout linearLayout, ImageView imageView, View view, TextView textView, RadioButton radioButton) {
        this.rootView = linearLayout;
        this.dividerView = view;
        this.titleText = textView;
    }
}
