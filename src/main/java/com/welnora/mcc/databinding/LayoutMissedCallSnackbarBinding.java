/*
 * Inflates the missed-call snackbar layout with no parent and binds its action button and message
 * text, returning them with the ConstraintLayout root. An image with id imageView56 must also be
 * present, although it is not kept.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

public final class LayoutMissedCallSnackbarBinding implements ViewBinding {
    public final ElasticButton actionButton;
    public final TextView messageText;
    public final ConstraintLayout rootView;

    public LayoutMissedCallSnackbarBinding(ConstraintLayout constraintLayout, ElasticButton elasticButton, TextView textView) {
        this.rootView = constraintLayout;
        this.actionButton = elasticButton;
        this.messageText = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutMissedCallSnackbarBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root is created without layout parameters and stays detached;
        // the caller supplies both when placing it.
        View rootView = layoutInflater.inflate(R.layout.layout_missed_call_snackbar, null, false);
        // i names the view currently being looked up, so a failure at any step is reported with
        // that view's id. For example, the message names R.id.messageText when only the text is
        // absent.
        int i = R.id.btnView;
        ElasticButton elasticButton = (ElasticButton) ViewBindings.findChildViewById(rootView, R.id.btnView);
        if (elasticButton != null) {
            i = R.id.imageView56;
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView56)) != null) {
                i = R.id.messageText;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.messageText);
                if (textView != null) {
                    return new LayoutMissedCallSnackbarBinding((ConstraintLayout) rootView, elasticButton, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
