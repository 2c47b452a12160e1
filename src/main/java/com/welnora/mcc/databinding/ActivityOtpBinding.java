/*
 * Binds the code-entry layout: back icon, an image, the mobile number text, four single-field
 * EditTexts, timer and resend texts and an ElasticLayout, all required. inflate creates the layout
 * and gives its root to bind. bind looks up the ten children in field order and calls the private
 * constructor only if all are present. Otherwise it reports the first missing id by resource name
 * in a NullPointerException.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * Binding for activity_otp: the four digit fields, resend and timer texts and the verify button.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textMobileNumber;

  /**
   * et1 to et4 are four separate fields rather than an array. Code reading the full entry must
   * read each one.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textResend;

  @NonNull
  public final ElasticLayout elasticLayout8;

  /**
   * Private. Its only caller is bind, after every argument has passed a null check.
   */
  private ActivityOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull ImageView imageView5,
      @NonNull TextView textMobileNumber,
      @NonNull EditText et1,
      @NonNull EditText et2,
      @NonNull EditText et3,
      @NonNull EditText et4,
      @NonNull TextView textTimer,
      @NonNull TextView textResend,
      @NonNull ElasticLayout elasticLayout8) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.imageView5 = imageView5;
    this.textMobileNumber = textMobileNumber;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.textTimer = textTimer;
    this.textResend = textResend;
    this.elasticLayout8 = elasticLayout8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root and not parent. When
    // attachToParent is true, the root is then added to parent by hand, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break names exactly the view that was missing.
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textMobileNumber;
      TextView textMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMobileNumber == null) {
        break missingId;
      }

      // The digit fields are checked in order. If et2 and et4 are both missing, only et2 is named,
      // because et3 and et4 are never looked up.
      id = R.id.et1;
      // A view under this id of a type other than EditText throws ClassCastException on assignment
      // instead of taking the missing-view path.
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.textTimer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.textResend;
      TextView textResend = ViewBindings.findChildViewById(rootView, id);
      if (textResend == null) {
        break missingId;
      }

      id = R.id.elasticLayout8;
      ElasticLayout elasticLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (elasticLayout8 == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root must be a ConstraintLayout or this cast
      // fails.
      return new ActivityOtpBinding((ConstraintLayout) rootView, icBack, imageView5, textMobileNumber, et1, et2, et3, et4, textTimer, textResend, elasticLayout8);
    }
    // Converts the numeric id into its resource name, such as one ending in id/et2, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
