/*
 * Binds the first promo info layout: inflate builds it and calls bind, which finds two images and
 * a text by id and returns them with the ConstraintLayout root. The view with id imageView becomes
 * promoImage, imageView2 becomes promoIcon, and textView becomes promoText.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

public final class LayoutPromoInfo1Binding implements ViewBinding {
    public final ImageView promoIcon;
    public final ImageView promoImage;
    public final TextView promoText;
    public final ConstraintLayout rootView;

    /**
     * The first ImageView argument is stored as promoImage and the second as promoIcon, the
     * reverse of the field declaration order; both share a type, so a swap compiles.
     */
    public LayoutPromoInfo1Binding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.promoImage = imageView;
        this.promoIcon = imageView2;
        this.promoText = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPromoInfo1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor given parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPromoInfo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached; the addView below attaches it when asked and throws
        // NullPointerException if parent is null then.
        View root = inflater.inflate(R.layout.layout_promo_info_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPromoInfo1Binding bind(@NonNull View rootView) {
        int id;
        // A break skips the return; id still holds the failing lookup, and the throw reports its
        // resource name.
        missingId: {
            id = R.id.imageView;
            ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
            if (promoImage == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
            if (promoIcon == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView promoText = ViewBindings.findChildViewById(rootView, id);
            if (promoText == null) {
                break missingId;
            }

            return new LayoutPromoInfo1Binding((ConstraintLayout) rootView, promoImage, promoIcon, promoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
