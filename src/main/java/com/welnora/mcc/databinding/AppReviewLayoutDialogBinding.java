/*
 * Binds the rating prompt dialog: a close icon, a RatingBar and two ElasticButton controls. The
 * three-argument inflate builds the root detached, attaches it only on request, and passes it to
 * bind. bind resolves the four children in order and either returns them or throws naming the
 * first absent id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for app_review_layout_dialog: star rating with rate-us and not-now buttons.
 */
public final class AppReviewLayoutDialogBinding implements ViewBinding {
  /**
   * Private; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * btnRateUs and btnNo share the ElasticButton type, so only their ids tell them apart.
   */
  @NonNull
  public final ElasticButton btnRateUs;

  @NonNull
  public final ElasticButton btnNo;

  private AppReviewLayoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull RatingBar ratingBar,
      @NonNull ElasticButton btnRateUs,
      @NonNull ElasticButton btnNo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ratingBar = ratingBar;
    this.btnRateUs = btnRateUs;
    this.btnNo = btnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReviewLayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; false stops it from attaching
    // before bind runs.
    View root = inflater.inflate(R.layout.app_review_layout_dialog, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReviewLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly that one.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      ElasticButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnNo;
      ElasticButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AppReviewLayoutDialogBinding((LinearLayout) rootView, imgClose, ratingBar, btnRateUs, btnNo);
    }
    // A missing ratingBar alone gives a message ending in id/ratingBar, after imgClose has already
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
