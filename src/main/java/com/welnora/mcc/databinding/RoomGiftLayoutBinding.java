package com.welnora.mcc.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RoomGiftLayoutBinding implements ViewBinding {
    public final ImageView iconImage;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    /**
     * The order is root, text, then image, which is not the field order; the text and image must
     * not be swapped.
     */
    public RoomGiftLayoutBinding(LinearLayout linearLayout, TextView textView, ImageView imageView) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.iconImage = imageView;
    }
}
