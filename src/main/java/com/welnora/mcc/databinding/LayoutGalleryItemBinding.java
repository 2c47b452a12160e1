/*
 * Binds one gallery cell: inflate creates the cell and calls bind, which requires a
 * CircleImageView with id imgAvatar and any view with id selectedView, and keeps both with the
 * ElasticFrameLayout root. Callers with an already inflated cell can call bind on it directly.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticFrameLayout;

public final class LayoutGalleryItemBinding implements ViewBinding {
    public final CircleImageView imgAvatar;
    public final View selectedView;
    public final ElasticFrameLayout rootView;

    /**
     * selectedView is typed as a plain View, so any view passed third is accepted, while the
     * avatar must be a CircleImageView.
     */
    public LayoutGalleryItemBinding(ElasticFrameLayout elasticFrameLayout, CircleImageView circleImageView, View view) {
        this.rootView = elasticFrameLayout;
        this.imgAvatar = circleImageView;
        this.selectedView = view;
    }

    @Override
    @NonNull
    public ElasticFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the cell detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the addView below attaches on request
        // and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.layout_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGalleryItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order imgAvatar then selectedView, and the id stored before each one
        // is what the throw reports if it fails.
        missingId: {
            id = R.id.imgAvatar;
            CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.selectedView;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            // Throws ClassCastException if the cell root is not an ElasticFrameLayout.
            return new LayoutGalleryItemBinding((ElasticFrameLayout) rootView, imgAvatar, selectedView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
