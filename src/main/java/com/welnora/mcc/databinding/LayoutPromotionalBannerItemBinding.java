/*
 * Wraps an inflated promotional banner view by finding its one image, id imageView57, and
 * returning it with the ConstraintLayout root.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

public final class LayoutPromotionalBannerItemBinding implements ViewBinding {
    public final ImageView bannerImage;
    public final ConstraintLayout rootView;

    public LayoutPromotionalBannerItemBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.bannerImage = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no labeled block, the single lookup either returns the binding or throws a
     * NullPointerException naming imageView57. A root that is not a ConstraintLayout throws
     * ClassCastException instead.
     */
    public static LayoutPromotionalBannerItemBinding bind(View rootView) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView57);
        if (imageView != null) {
            return new LayoutPromotionalBannerItemBinding((ConstraintLayout) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageView57)));
    }
}
