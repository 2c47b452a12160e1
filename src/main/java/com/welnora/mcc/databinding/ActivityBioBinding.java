/*
 * Gives typed access to the activity_bio layout: a ConstraintLayout root holding an ImageView, an
 * EditText and a LinearLayout used as the next control. The inflate overloads create the layout
 * and route its root to bind. bind looks the three children up in order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_bio: the about-me input and the next button.
 */
public final class ActivityBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout btnNext;

  /**
   * Private; bind is the single path that constructs an instance, so none of the fields can be
   * null.
   */
  private ActivityBioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull EditText etDescription,
      @NonNull LinearLayout btnNext) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.etDescription = etDescription;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. parent only lends LayoutParams
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // Assigned to LinearLayout, so if the layout declares another class for btnNext the
      // assignment throws ClassCastException rather than the missing-view error.
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the cast requires a ConstraintLayout
      // root.
      return new ActivityBioBinding((ConstraintLayout) rootView, icBack, etDescription, btnNext);
    }
    // id still holds the failed lookup. For example, a missing etDescription ends the message with
    // id/etDescription, and btnNext is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
