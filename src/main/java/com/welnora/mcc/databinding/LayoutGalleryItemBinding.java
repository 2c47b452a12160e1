package com.welnora.mcc.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticFrameLayout;

public final class LayoutGalleryItemBinding implements ViewBinding {
    public final CircleImageView avatarImage;
    public final View selectionOverlay;
    public final ElasticFrameLayout rootView;

    /**
     * selectionOverlay is typed as a plain View, so any view passed third is accepted, while the
     * avatar must be a CircleImageView.
     */
    public LayoutGalleryItemBinding(ElasticFrameLayout elasticFrameLayout, CircleImageView circleImageView, View view) {
        this.rootView = elasticFrameLayout;
        this.avatarImage = circleImageView;
        this.selectionOverlay = view;
    }
}
