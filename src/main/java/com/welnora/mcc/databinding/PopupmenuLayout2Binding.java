package com.welnora.mcc.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticFrameLayout;

/**
 * The ImageView arguments map in order to firstImage, secondImage and thirdImage, so callers must
 * pass them in that order.
 */
public final class PopupmenuLayout2Binding implements ViewBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public PopupmenuLayout2Binding(LinearLayout linearLayout, ElasticFrameLayout elasticFrameLayout, ElasticFrameLayout elasticFrameLayout2, ElasticFrameLayout elasticFrameLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
    }
}
