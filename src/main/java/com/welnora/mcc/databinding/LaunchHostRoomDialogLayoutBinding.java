package com.welnora.mcc.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;

public final class LaunchHostRoomDialogLayoutBinding implements ViewBinding {
    public final TextView actionText;
    public final TextView bodyText;
    public final LinearLayout rootView;
    public final TextView titleText;

    /**
     * The three TextView arguments go in order to titleText, bodyText and actionText. Reordering
     * them compiles but mislabels the views.
     */
    public LaunchHostRoomDialogLayoutBinding(LinearLayout linearLayout, ElasticButton elasticButton, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.bodyText = textView2;
        this.actionText = textView3;
    }
}
