/*
 * Groups the twelve views of the activity_coint_not_received form under a ScrollView root. They
 * are five EditText inputs, a submit button, a back icon, a FrameLayout, an ImageView and a
 * TextView for the screenshot, and two text labels. Only a single-argument inflate exists; it
 * builds the layout with no parent and then binds it. bind checks all twelve ids in a fixed order
 * and either builds the binding or throws.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_coint_not_received.
 */
public final class ActivityCointNotReceivedBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind only succeeds on a view whose root is a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etTransactionId;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final FrameLayout screenShotView;

  @NonNull
  public final TextView screenshotPlaceholder;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvPaymentDate;

  /**
   * Private, so the only way to obtain an instance is through bind, which reaches this call only
   * after every lookup has returned a non-null view.
   */
  private ActivityCointNotReceivedBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit,
      @NonNull EditText etAmount,
      @NonNull EditText etComment,
      @NonNull EditText etEmail,
      @NonNull EditText etPhoneNumber,
      @NonNull EditText etTransactionId,
      @NonNull ImageView icBack,
      @NonNull ImageView ivScreenshot,
      @NonNull FrameLayout screenShotView,
      @NonNull TextView screenshotPlaceholder,
      @NonNull TextView timeText,
      @NonNull TextView tvPaymentDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etTransactionId = etTransactionId;
    this.icBack = icBack;
    this.ivScreenshot = ivScreenshot;
    this.screenShotView = screenShotView;
    this.screenshotPlaceholder = screenshotPlaceholder;
    this.timeText = timeText;
    this.tvPaymentDate = tvPaymentDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCointNotReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root attributes that depend on a container are not applied and the view
    // comes back unattached; a caller that wants it in a parent must add it there itself.
    return bind(inflater.inflate(R.layout.activity_coint_not_received, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivityCointNotReceivedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when one fails, the break leaves it set to that id
    // for the message built after the block.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both btnSubmit and
      // tvPaymentDate are absent, only btnSubmit is named.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etTransactionId;
      EditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionId == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.screenShotView;
      FrameLayout screenShotView = ViewBindings.findChildViewById(rootView, id);
      if (screenShotView == null) {
        break missingId;
      }

      id = R.id.screenshotPlaceholder;
      TextView screenshotPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (screenshotPlaceholder == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; five of them are EditTexts and three
      // are TextViews, so a swap within either group would still compile but bind the wrong views.
      return new ActivityCointNotReceivedBinding((ScrollView) rootView, btnSubmit, etAmount, etComment, etEmail, etPhoneNumber, etTransactionId, icBack, ivScreenshot, screenShotView, screenshotPlaceholder, timeText, tvPaymentDate);
    }
    // For a missing tvPaymentDate the message is the fixed prefix followed by a name of the form
    // package:id/tvPaymentDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
