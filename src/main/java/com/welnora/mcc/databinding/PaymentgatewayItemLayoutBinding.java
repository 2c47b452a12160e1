package com.welnora.mcc.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class PaymentgatewayItemLayoutBinding implements ViewBinding {
    public final AppCompatImageView gatewayIcon;
    public final AppCompatImageView gatewayLogo;
    public final LinearLayout rootView;
    public final RadioButton selectionRadio;

    /**
     * The first AppCompatImageView becomes gatewayIcon and the second gatewayLogo. They share a
     * type, so the call site must keep that order.
     */
    public PaymentgatewayItemLayoutBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RadioButton radioButton) {
        this.rootView = linearLayout;
        this.gatewayIcon = appCompatImageView;
        this.gatewayLogo = appCompatImageView2;
        this.selectionRadio = radioButton;
    }
}
