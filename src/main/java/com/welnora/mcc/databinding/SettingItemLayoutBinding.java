package com.welnora.mcc.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticFrameLayout;

public final class SettingItemLayoutBinding implements ViewBinding {
    public final ElasticFrameLayout container;
    public final ImageView iconImage;
    public final TextView summaryText;
    public final TextView titleText;

    /**
     * The two TextViews map in order to title and summary; passing them reversed shows the summary
     * as the title.
     */
    public SettingItemLayoutBinding(ElasticFrameLayout elasticFrameLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.container = elasticFrameLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.summaryText = textView2;
    }
}
