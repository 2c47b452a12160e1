package com.welnora.mcc.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root and one ImageView, both set once at construction.
 */
public final class LayoutPromotionalBannerItemBinding implements ViewBinding {
    public final ImageView bannerImage;
    public final ConstraintLayout rootView;

    public LayoutPromotionalBannerItemBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.bannerImage = imageView;
    }
}
