/*
 * Wraps an inflated activity_select_issue tree, exposing a submit button, four radio buttons, a
 * back image and a text input under a LinearLayout root. Only one inflate form exists, which
 * inflates without a parent and hands the root to bind. bind checks all seven children before
 * building the instance and otherwise throws naming the first missing id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_select_issue.
 */
public final class ActivitySelectIssueBinding implements ViewBinding {
  /**
   * Typed by the cast in bind, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton firstIssueRadio;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final EditText otherIssueInput;

  @NonNull
  public final RadioButton otherIssueRadio;

  @NonNull
  public final RadioButton secondIssueRadio;

  @NonNull
  public final RadioButton thirdIssueRadio;

  /**
   * Private, reached only from bind after every child was found.
   */
  private ActivitySelectIssueBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit,
      @NonNull RadioButton firstIssueRadio,
      @NonNull ImageView icBack,
      @NonNull EditText otherIssueInput,
      @NonNull RadioButton otherIssueRadio,
      @NonNull RadioButton secondIssueRadio,
      @NonNull RadioButton thirdIssueRadio) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.firstIssueRadio = firstIssueRadio;
    this.icBack = icBack;
    this.otherIssueInput = otherIssueInput;
    this.otherIssueRadio = otherIssueRadio;
    this.secondIssueRadio = secondIssueRadio;
    this.thirdIssueRadio = thirdIssueRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the layout's root element are not turned into
    // LayoutParams; the caller adds getRoot() to a container with its own params.
    return bind(inflater.inflate(R.layout.activity_select_issue, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivitySelectIssueBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the remaining lookups and the return, leaving id set to
    // the failed one.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.firstIssueRadio;
      // findChildViewById searches below rootView and returns null if no view has this id; a view
      // of another class here throws ClassCastException on assignment.
      RadioButton firstIssueRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstIssueRadio == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.otherIssueInput;
      EditText otherIssueInput = ViewBindings.findChildViewById(rootView, id);
      if (otherIssueInput == null) {
        break missingId;
      }

      id = R.id.otherIssueRadio;
      RadioButton otherIssueRadio = ViewBindings.findChildViewById(rootView, id);
      if (otherIssueRadio == null) {
        break missingId;
      }

      id = R.id.secondIssueRadio;
      RadioButton secondIssueRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondIssueRadio == null) {
        break missingId;
      }

      id = R.id.thirdIssueRadio;
      RadioButton thirdIssueRadio = ViewBindings.findChildViewById(rootView, id);
      if (thirdIssueRadio == null) {
        break missingId;
      }

      // Four RadioButtons sit in this positional list, so swapping two would compile and silently
      // exchange the fields.
      return new ActivitySelectIssueBinding((LinearLayout) rootView, btnSubmit, firstIssueRadio, icBack, otherIssueInput, otherIssueRadio, secondIssueRadio, thirdIssueRadio);
    }
    // For a missing otherIssueInput the message ends in id/otherIssueInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
