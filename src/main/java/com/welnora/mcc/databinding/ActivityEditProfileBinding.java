/*
 * Exposes the fourteen views of activity_edit_profile as fields on a ConstraintLayout root. One is
 * an ImageView for the profile picture and thirteen are EditTexts, the last of them txtAboutMe.
 * Both inflate overloads inflate the layout and funnel into bind. bind looks up each id in the
 * same order the fields are declared and either constructs the binding or throws, naming the first
 * absent view. Because the constructor is private, bind is the only way to get an instance.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_edit_profile: the editable profile fields and the picture.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewProfile;

  /**
   * etfName and etlName are bound to the ids R.id.etfName and R.id.etlName; the two names differ
   * by a single letter.
   */
  @NonNull
  public final EditText etfName;

  @NonNull
  public final EditText etlName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etAgeGroup;

  @NonNull
  public final EditText etLanguage;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etCity;

  /**
   * An EditText like the et fields, even though its name starts with txt; bind looks it up under
   * R.id.txtAboutMe.
   */
  @NonNull
  public final EditText txtAboutMe;

  /**
   * Parameter order must match the argument order in bind: thirteen parameters share the EditText
   * type, so the compiler cannot catch a swap between them.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewProfile,
      @NonNull EditText etfName,
      @NonNull EditText etlName,
      @NonNull EditText etNickName,
      @NonNull EditText etPhone,
      @NonNull EditText etEmail,
      @NonNull EditText etGender,
      @NonNull EditText etDob,
      @NonNull EditText etAgeGroup,
      @NonNull EditText etLanguage,
      @NonNull EditText etCountry,
      @NonNull EditText etState,
      @NonNull EditText etCity,
      @NonNull EditText txtAboutMe) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.etfName = etfName;
    this.etlName = etlName;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etDob = etDob;
    this.etAgeGroup = etAgeGroup;
    this.etLanguage = etLanguage;
    this.etCountry = etCountry;
    this.etState = etState;
    this.etCity = etCity;
    this.txtAboutMe = txtAboutMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not the parent; the
    // addView below attaches it, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom; if imageViewProfile and etCity are both missing, the exception
      // names imageViewProfile.
      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.etfName;
      EditText etfName = ViewBindings.findChildViewById(rootView, id);
      if (etfName == null) {
        break missingId;
      }

      id = R.id.etlName;
      EditText etlName = ViewBindings.findChildViewById(rootView, id);
      if (etlName == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGender;
      EditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etDob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etAgeGroup;
      EditText etAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (etAgeGroup == null) {
        break missingId;
      }

      id = R.id.etLanguage;
      EditText etLanguage = ViewBindings.findChildViewById(rootView, id);
      if (etLanguage == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.txtAboutMe;
      EditText txtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutMe == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, imageViewProfile, etfName, etlName, etNickName, etPhone, etEmail, etGender, etDob, etAgeGroup, etLanguage, etCountry, etState, etCity, txtAboutMe);
    }
    // Turns the failed numeric id into a resource name of the form package:id/etCity for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
