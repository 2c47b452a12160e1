package com.welnora.mcc.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutPromoInfo1Binding implements ViewBinding {
    public final ImageView promoIcon;
    public final ImageView promoImage;
    public final TextView promoText;
    public final ConstraintLayout rootView;

    /**
     * The first ImageView becomes promoImage and the second promoIcon, the reverse of the order
     * the fields are declared.
     */
    public LayoutPromoInfo1Binding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.promoImage = imageView;
        this.promoIcon = imageView2;
        this.promoText = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
