/*
 * Binds the mobile-number layout: the back icon, the country picker with its flag and code texts,
 * the number field and an ElasticLayout, all required. inflate creates the view tree and hands its
 * root to bind. bind resolves the seven children in field order and builds the binding only after
 * all are found. A failed lookup stops the sequence, and bind turns the failing id into its
 * resource name for the exception message.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for activity_mobile_number: country picker views, number input and the send button.
 */
public final class ActivityMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout countryPickerBtn;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryCodeTxt;

  @NonNull
  public final TextView countryNameCodeTxt;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ElasticLayout elasticLayout7;

  /**
   * Private. Only bind calls it, after every argument has passed its null check.
   */
  private ActivityMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull LinearLayout countryPickerBtn,
      @NonNull ImageView countryFlag,
      @NonNull TextView countryCodeTxt,
      @NonNull TextView countryNameCodeTxt,
      @NonNull EditText etMobileNumber,
      @NonNull ElasticLayout elasticLayout7) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.countryPickerBtn = countryPickerBtn;
    this.countryFlag = countryFlag;
    this.countryCodeTxt = countryCodeTxt;
    this.countryNameCodeTxt = countryNameCodeTxt;
    this.etMobileNumber = etMobileNumber;
    this.elasticLayout7 = elasticLayout7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early with break skips the constructor call and drops into the
    // exception code below, carrying the id that failed.
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.countryPickerBtn;
      LinearLayout countryPickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerBtn == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryCodeTxt;
      TextView countryCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTxt == null) {
        break missingId;
      }

      id = R.id.countryNameCodeTxt;
      TextView countryNameCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryNameCodeTxt == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      // The generic lookup is cast to the local's type. A view with this id that is not an
      // EditText throws ClassCastException here instead of being reported as missing.
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.elasticLayout7;
      ElasticLayout elasticLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (elasticLayout7 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new ActivityMobileNumberBinding((ConstraintLayout) rootView, icBack, countryPickerBtn, countryFlag, countryCodeTxt, countryNameCodeTxt, etMobileNumber, elasticLayout7);
    }
    // getResourceName turns the numeric id into its readable resource name, such as one ending in
    // id/etMobileNumber, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
