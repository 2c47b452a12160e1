/*
 * Binds one row of the app review form: a title, a rating row with its hint frame and left, middle
 * and right labels, and an EditText for free text. bind is the only factory here, so the caller
 * must supply an already inflated root. It resolves all seven children in order. Because every one
 * is required, each row's layout has to carry both the rating views and the text field.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * One question of the app review: a 1 to 10 scale, or the free-text row.
 */
public final class AppReviewItemLayoutBinding implements ViewBinding {
  /**
   * Private; read via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frRatingHint;

  /**
   * llRating is a LinearLayout child distinct from the root, even though both have that type.
   */
  @NonNull
  public final LinearLayout llRating;

  /**
   * If the view with this id is a plain TextView rather than an EditText, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText txtExperience;

  @NonNull
  public final TextView txtL;

  @NonNull
  public final TextView txtM;

  @NonNull
  public final TextView txtR;

  @NonNull
  public final TextView txtTitle;

  private AppReviewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frRatingHint,
      @NonNull LinearLayout llRating,
      @NonNull EditText txtExperience,
      @NonNull TextView txtL,
      @NonNull TextView txtM,
      @NonNull TextView txtR,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.frRatingHint = frRatingHint;
    this.llRating = llRating;
    this.txtExperience = txtExperience;
    this.txtL = txtL;
    this.txtM = txtM;
    this.txtR = txtR;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static AppReviewItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; when the block is left early, id holds the one that returned
    // null.
    missingId: {
      id = R.id.frRatingHint;
      FrameLayout frRatingHint = ViewBindings.findChildViewById(rootView, id);
      if (frRatingHint == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.txtExperience;
      EditText txtExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtExperience == null) {
        break missingId;
      }

      id = R.id.txtL;
      TextView txtL = ViewBindings.findChildViewById(rootView, id);
      if (txtL == null) {
        break missingId;
      }

      id = R.id.txtM;
      TextView txtM = ViewBindings.findChildViewById(rootView, id);
      if (txtM == null) {
        break missingId;
      }

      id = R.id.txtR;
      TextView txtR = ViewBindings.findChildViewById(rootView, id);
      if (txtR == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // txtL, txtM, txtR and txtTitle are all TextView, so swapping them here would compile but
      // attach labels to the wrong fields.
      return new AppReviewItemLayoutBinding((LinearLayout) rootView, frRatingHint, llRating, txtExperience, txtL, txtM, txtR, txtTitle);
    }
    // For example, a row missing txtM resolves four views, breaks on the fifth, and reports txtM's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
