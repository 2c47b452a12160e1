package com.welnora.mcc.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * Holds the views of a layout with a FrameLayout root. The fields are final and set only in the
 * constructor.
 */
public final class FraudCallAlertLayoutBinding implements ViewBinding {
    public final ElasticLayout alertLayout;
    public final TextView alertText;
    public final FrameLayout rootView;

    public FraudCallAlertLayoutBinding(FrameLayout frameLayout, ElasticLayout elasticLayout, TextView textView) {
        this.rootView = frameLayout;
        this.alertLayout = elasticLayout;
        this.alertText = textView;
    }
}
