/*
 * Binds wait_list_layout, a ConstraintLayout row with an avatar, an image, name, time and message
 * texts, and an action area holding add and reject buttons. inflate is the only factory besides
 * the constructor. It inflates the layout without attaching it to the given parent, then checks
 * the children in a fixed order through nested tests, updating the current id before each lookup.
 * It returns a binding only when every checked view is present. Otherwise the exception names the
 * first absent view, and later views are never searched.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticImageView;
import androidx.annotation.NonNull;

public final class WaitListLayoutBinding implements ViewBinding {
    public final LinearLayout actionView;
    public final ElasticImageView btnAdd;
    public final ElasticImageView btnReject;
    public final CircleImageView circleImage;
    public final ImageView imageView;
    public final TextView messageText;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;
    public final TextView timeText;

    /**
     * Arguments are positional: the first ElasticImageView becomes btnAdd, the second btnReject,
     * and the three TextViews become nameText, timeText and messageText in that order. Swapping
     * them at a call site binds the wrong views without any error.
     */
    public WaitListLayoutBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ElasticImageView elasticImageView, ElasticImageView elasticImageView2, CircleImageView circleImageView, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.actionView = linearLayout;
        this.btnAdd = elasticImageView;
        this.btnReject = elasticImageView2;
        this.circleImage = circleImageView;
        this.imageView = imageView;
        this.nameText = textView;
        this.timeText = textView2;
        this.messageText = textView3;
    }

    public static WaitListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup supplies layout params for the root, while false leaves attaching to the
        // caller; the later cast assumes the layout root is a ConstraintLayout.
        View viewInflate = layoutInflater.inflate(R.layout.wait_list_layout, viewGroup, false);
        // Example: if actionView and btnAdd are found but btnReject is not, i holds R.id.btnReject
        // and the message ends with that view's resource name.
        int i = R.id.actionView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.actionView);
        if (linearLayout != null) {
            i = R.id.btnAdd;
            ElasticImageView elasticImageView = (ElasticImageView) ViewBindings.findChildViewById(viewInflate, R.id.btnAdd);
            if (elasticImageView != null) {
                i = R.id.btnReject;
                ElasticImageView elasticImageView2 = (ElasticImageView) ViewBindings.findChildViewById(viewInflate, R.id.btnReject);
                if (elasticImageView2 != null) {
                    i = R.id.circleImageView2;
                    CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(viewInflate, R.id.circleImageView2);
                    if (circleImageView != null) {
                        i = R.id.imageView6;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imageView6);
                        if (imageView != null) {
                            i = R.id.linearLayout5;
                            // A layout lacking linearLayout5 fails at this step, with that id in
                            // the message.
                            if ((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout5) != null) {
                                i = R.id.textView29;
                                // textView29 feeds nameText and textViewTime feeds timeText,
                                // matching the constructor's argument order.
                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textView29);
                                if (textView != null) {
                                    i = R.id.textViewTime;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textViewTime);
                                    if (textView2 != null) {
                                        i = R.id.txtMessage;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.txtMessage);
                                        if (textView3 != null) {
                                            return new WaitListLayoutBinding((ConstraintLayout) viewInflate, linearLayout, elasticImageView, elasticImageView2, circleImageView, imageView, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved int id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
