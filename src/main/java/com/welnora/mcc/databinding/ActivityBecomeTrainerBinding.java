/*
 * Wraps the activity_become_trainer layout: a ScrollView whose fourteen required children are five
 * EditTexts, two Spinners, three ImageViews, a Button, a TextView placeholder, a FrameLayout and a
 * custom ElasticImageView. inflate creates the layout with no parent and hands its root to bind.
 * bind resolves the children in a fixed order and only then calls the private constructor. As a
 * result, an instance either has every field set or is never created. Outside code reaches the
 * ScrollView root only through getRoot, because that field stays private.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticImageView;

/**
 * Binding for activity_become_trainer.
 */
public final class ActivityBecomeTrainerBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot is the only way out, and it returns the exact
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ElasticImageView elasticImageView2;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView idProofPlaceholder;

  @NonNull
  public final FrameLayout idProofView;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imgIdProof;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Spinner spLanguage;

  /**
   * Private, so bind is the only way to get an instance, and it passes the constructor only views
   * that were actually found.
   */
  private ActivityBecomeTrainerBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit,
      @NonNull ElasticImageView elasticImageView2,
      @NonNull EditText etDescription,
      @NonNull EditText etEmail,
      @NonNull EditText etLocation,
      @NonNull EditText etMobileNumber,
      @NonNull EditText etName,
      @NonNull TextView idProofPlaceholder,
      @NonNull FrameLayout idProofView,
      @NonNull ImageView imageViewProfile,
      @NonNull ImageView imgIdProof,
      @NonNull ImageView imgProfile,
      @NonNull Spinner spGender,
      @NonNull Spinner spLanguage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.elasticImageView2 = elasticImageView2;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.idProofPlaceholder = idProofPlaceholder;
    this.idProofView = idProofView;
    this.imageViewProfile = imageViewProfile;
    this.imgIdProof = imgIdProof;
    this.imgProfile = imgProfile;
    this.spGender = spGender;
    this.spLanguage = spLanguage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The only inflate overload here, with no parent-aware variant. Because the parent is null,
    // the root's layout_ attributes are not turned into LayoutParams, and nothing is attached; the
    // caller places getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_become_trainer, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivityBecomeTrainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it. id keeps the
    // value of the view that was missing, because each lookup assigns id before searching.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.elasticImageView2;
      // The generic lookup result is assigned to the custom ElasticImageView type. A view with
      // this id but another class therefore throws ClassCastException instead of the missing-view
      // error.
      ElasticImageView elasticImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (elasticImageView2 == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.idProofPlaceholder;
      TextView idProofPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (idProofPlaceholder == null) {
        break missingId;
      }

      id = R.id.idProofView;
      // Looked up as a FrameLayout separately from idProofPlaceholder, so both ids must exist in
      // the layout for bind to succeed.
      FrameLayout idProofView = ViewBindings.findChildViewById(rootView, id);
      if (idProofView == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imgIdProof;
      ImageView imgIdProof = ViewBindings.findChildViewById(rootView, id);
      if (imgIdProof == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.spGender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.spLanguage;
      Spinner spLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spLanguage == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast requires the layout root to be a
      // ScrollView, otherwise a ClassCastException is thrown.
      return new ActivityBecomeTrainerBinding((ScrollView) rootView, btnSubmit, elasticImageView2, etDescription, etEmail, etLocation, etMobileNumber, etName, idProofPlaceholder, idProofView, imageViewProfile, imgIdProof, imgProfile, spGender, spLanguage);
    }
    // Lookups stop at the first miss. If spGender is absent, spLanguage is never searched for, and
    // the message ends with id/spGender even if spLanguage is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
