package com.welnora.mcc.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;

public final class RoomRulesDialogLayoutBinding implements ViewBinding {
    public final ElasticButton confirmButton;
    public final LinearLayout rootLayout;
    public final TextView rulesText;

    /**
     * The order is root, button, then text, so the confirm button comes before the rules text
     * view.
     */
    public RoomRulesDialogLayoutBinding(LinearLayout linearLayout, ElasticButton elasticButton, TextView textView) {
        this.rootLayout = linearLayout;
        this.confirmButton = elasticButton;
        this.rulesText = textView;
    }
}
