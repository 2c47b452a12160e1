/*
 * Binds one language list row: inflate creates the row from its layout and delegates to bind,
 * which finds the check mark, logo and name views by id and wraps them with the ElasticFrameLayout
 * root. Callers that already hold an inflated row can call bind directly.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticFrameLayout;

public final class LanguageItemLayoutNewBinding implements ViewBinding {
    public final ImageView checkSelect;
    public final ImageView imgLogo;
    public final TextView txtName;
    public final ElasticFrameLayout rootView;

    /**
     * The first ImageView argument becomes checkSelect and the second imgLogo. Both have the same
     * type, so swapping them still compiles.
     */
    public LanguageItemLayoutNewBinding(ElasticFrameLayout elasticFrameLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = elasticFrameLayout;
        this.checkSelect = imageView;
        this.imgLogo = imageView2;
        this.txtName = textView;
    }

    @Override
    @NonNull
    public ElasticFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the row gets no layout parameters from a
        // parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false, so the inflater never attaches the view itself;
        // attaching is done below only when asked, which lets bind run on the same root either
        // way. A true attachToParent with a null parent fails with NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.language_item_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageItemLayoutNewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break jumps past the return to the throw with the
        // failing id in hand.
        missingId: {
            id = R.id.checkSelect;
            ImageView checkSelect = ViewBindings.findChildViewById(rootView, id);
            if (checkSelect == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not an ElasticFrameLayout.
            return new LanguageItemLayoutNewBinding((ElasticFrameLayout) rootView, checkSelect, imgLogo, txtName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
