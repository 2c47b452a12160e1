/*
 * Wraps the popupmenu_layout_2 view tree and holds typed references to its three
 * ElasticFrameLayout buttons and three ImageViews for camera, mic and speaker. Callers either
 * inflate the layout, which hands the inflated root to bind, or call bind on a root they already
 * have. bind looks up every child by id and builds the holder in one step, so a returned instance
 * has all six views set. A layout lacking any of them yields a NullPointerException instead of a
 * partly filled binding.
 */
package com.welnora.mcc.databinding;

import com.welnora.mcc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticFrameLayout;

/**
 * The ImageView arguments map in order to imgCamera, imgMic and imgSpeaker, so callers must
 * pass them in that order.
 */
public final class PopupmenuLayout2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final ElasticFrameLayout btnCamera;
    public final ElasticFrameLayout btnMic;
    public final ElasticFrameLayout btnSpeaker;
    public final ImageView imgCamera;
    public final ImageView imgMic;
    public final ImageView imgSpeaker;

    /**
     * Stores its arguments as given, without null checks; only bind verifies that each view exists
     * before calling this.
     */
    public PopupmenuLayout2Binding(LinearLayout rootView, ElasticFrameLayout btnCamera, ElasticFrameLayout btnMic, ElasticFrameLayout btnSpeaker, ImageView imgCamera, ImageView imgMic, ImageView imgSpeaker) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnMic = btnMic;
        this.btnSpeaker = btnSpeaker;
        this.imgCamera = imgCamera;
        this.imgMic = imgMic;
        this.imgSpeaker = imgSpeaker;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupmenuLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupmenuLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand makes the inflated view itself reach
    // bind, which casts it to LinearLayout; inflating with true would return the parent instead.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.popupmenu_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupmenuLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so breaking out leaves id on the first child not found;
    // for example, if btnMic is absent, id is R.id.btnMic and btnSpeaker is never searched.
    missingId: {
      id = R.id.btnCamera;
      ElasticFrameLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnMic;
      ElasticFrameLayout btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnSpeaker;
      ElasticFrameLayout btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgMic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      return new PopupmenuLayout2Binding((LinearLayout) rootView, btnCamera, btnMic, btnSpeaker, imgCamera, imgMic, imgSpeaker);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
