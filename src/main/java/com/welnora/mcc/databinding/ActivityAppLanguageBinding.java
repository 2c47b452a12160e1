/*
 * Exposes the ten views of activity_app_language as public final fields. bind() looks up each id
 * below the root in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first missing id. The inflate overloads inflate the layout unattached and
 * hand its root to bind().
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * Binding for activity_app_language: the two language options, back and the next button.
 */
public final class ActivityAppLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout lngEn;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final ImageView chkMale;

  @NonNull
  public final LinearLayout lngHi;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final ImageView chkFemale;

  /**
   * The XML view under this id must be an ElasticLayout or a subclass.
   */
  @NonNull
  public final ElasticLayout elasticLayout9;

  /**
   * Here btnNext is a TextView, unlike the LinearLayout of the same name in the age group and
   * agent auth bindings, so code moved between these screens can't treat it as a container.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgNext;

  /**
   * Receives the views in the order bind() finds them, and all of them are non-null here.
   */
  private ActivityAppLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull LinearLayout lngEn,
      @NonNull TextView txtMale,
      @NonNull ImageView chkMale,
      @NonNull LinearLayout lngHi,
      @NonNull TextView txtFemale,
      @NonNull ImageView chkFemale,
      @NonNull ElasticLayout elasticLayout9,
      @NonNull TextView btnNext,
      @NonNull ImageView imgNext) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.lngEn = lngEn;
    this.txtMale = txtMale;
    this.chkMale = chkMale;
    this.lngHi = lngHi;
    this.txtFemale = txtFemale;
    this.chkFemale = chkFemale;
    this.elasticLayout9 = elasticLayout9;
    this.btnNext = btnNext;
    this.imgNext = imgNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_language, parent, false);
    if (attachToParent) {
      // Added to the parent only after inflation, because inflating attached would hand back the
      // parent instead of the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, which lets the code after the block report the view that
    // failed.
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.lngEn;
      LinearLayout lngEn = ViewBindings.findChildViewById(rootView, id);
      if (lngEn == null) {
        break missingId;
      }

      id = R.id.txtMale;
      TextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.chkMale;
      ImageView chkMale = ViewBindings.findChildViewById(rootView, id);
      if (chkMale == null) {
        break missingId;
      }

      id = R.id.lngHi;
      LinearLayout lngHi = ViewBindings.findChildViewById(rootView, id);
      if (lngHi == null) {
        break missingId;
      }

      id = R.id.txtFemale;
      TextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.chkFemale;
      ImageView chkFemale = ViewBindings.findChildViewById(rootView, id);
      if (chkFemale == null) {
        break missingId;
      }

      id = R.id.elasticLayout9;
      // The cast to ElasticLayout happens at the assignment, so a different view class under this
      // id throws ClassCastException instead of reaching the null check.
      ElasticLayout elasticLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (elasticLayout9 == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityAppLanguageBinding((ConstraintLayout) rootView, icBack, lngEn, txtMale, chkMale, lngHi, txtFemale, chkFemale, elasticLayout9, btnNext, imgNext);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
