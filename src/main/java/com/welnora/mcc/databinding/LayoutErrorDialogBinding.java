package com.welnora.mcc.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;

public final class LayoutErrorDialogBinding implements ViewBinding {
    public final ImageView errorIcon;
    public final TextView messageText;
    public final ElasticButton okButton;
    public final LinearLayout rootView;

    /**
     * Arguments come in the order image, button, text, which differs from the order the fields are
     * declared. messageText is the last argument.
     */
    public LayoutErrorDialogBinding(LinearLayout linearLayout, ImageView imageView, ElasticButton elasticButton, TextView textView) {
        this.rootView = linearLayout;
        this.errorIcon = imageView;
        this.okButton = elasticButton;
        this.messageText = textView;
    }
}
