/*
 * Binds the popupmenu_layout tree, keeping its LinearLayout root plus mic and speaker buttons and
 * icons. Apart from the constructor, inflate is the only way to build one. It creates a detached
 * copy of the layout, checks the four children in a fixed order, and returns a binding only when
 * all of them are found.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticFrameLayout;
import androidx.annotation.NonNull;

public final class PopupmenuLayoutBinding implements ViewBinding {
    public final ElasticFrameLayout btnMic;
    public final ElasticFrameLayout btnSpeaker;
    public final ImageView imgMic;
    public final ImageView imgSpeaker;
    public final LinearLayout rootLayout;

    /**
     * Arguments map by position: the first ElasticFrameLayout becomes btnMic, the second
     * btnSpeaker, the first ImageView imgMic and the second imgSpeaker.
     */
    public PopupmenuLayoutBinding(LinearLayout linearLayout, ElasticFrameLayout elasticFrameLayout, ElasticFrameLayout elasticFrameLayout2, ImageView imageView, ImageView imageView2) {
        this.rootLayout = linearLayout;
        this.btnMic = elasticFrameLayout;
        this.btnSpeaker = elasticFrameLayout2;
        this.imgMic = imageView;
        this.imgSpeaker = imageView2;
    }

    public static PopupmenuLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no layout params from a parent and stays unattached,
        // so the caller must add it wherever it belongs.
        View viewInflate = layoutInflater.inflate(R.layout.popupmenu_layout, null, false);
        // i tracks the id being checked, and each nested step updates it before its lookup, so a
        // failed lookup names that view; for example, i is R.id.imgMic if both buttons were found
        // but the mic icon was not.
        int i = R.id.btnMic;
        ElasticFrameLayout elasticFrameLayout = (ElasticFrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnMic);
        if (elasticFrameLayout != null) {
            i = R.id.btnSpeaker;
            ElasticFrameLayout elasticFrameLayout2 = (ElasticFrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnSpeaker);
            if (elasticFrameLayout2 != null) {
                i = R.id.imgMic;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imgMic);
                if (imageView != null) {
                    i = R.id.imgSpeaker;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imgSpeaker);
                    if (imageView2 != null) {
                        return new PopupmenuLayoutBinding((LinearLayout) viewInflate, elasticFrameLayout, elasticFrameLayout2, imageView, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
