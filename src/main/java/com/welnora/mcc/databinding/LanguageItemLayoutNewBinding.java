package com.welnora.mcc.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticFrameLayout;

public final class LanguageItemLayoutNewBinding implements ViewBinding {
    public final ImageView checkImage;
    public final ImageView flagImage;
    public final TextView languageName;
    public final ElasticFrameLayout rootView;

    /**
     * The first ImageView argument becomes checkImage and the second flagImage. Both have the same
     * type, so swapping them still compiles.
     */
    public LanguageItemLayoutNewBinding(ElasticFrameLayout elasticFrameLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = elasticFrameLayout;
        this.checkImage = imageView;
        this.flagImage = imageView2;
        this.languageName = textView;
    }
}
