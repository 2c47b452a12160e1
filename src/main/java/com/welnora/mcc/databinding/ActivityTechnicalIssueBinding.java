/*
 * Wraps an inflated activity_technical_issue tree under a ScrollView root, exposing ten children
 * as non-null fields: three text inputs, two images, a FrameLayout, three TextViews and a submit
 * button. The single inflate form inflates without a parent and passes the root to bind. bind
 * resolves each child in field order and constructs the instance only when all ten are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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
 * Binding for activity_technical_issue.
 */
public final class ActivityTechnicalIssueBinding implements ViewBinding {
  /**
   * A ScrollView, so bind requires the layout's root element to be one; any other class fails in
   * the cast there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final FrameLayout screenShotView;

  @NonNull
  public final TextView screenshotPlaceholder;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvIssueDate;

  /**
   * Private; arguments arrive already null-checked by bind.
   */
  private ActivityTechnicalIssueBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit,
      @NonNull EditText commentInput,
      @NonNull EditText emailInput,
      @NonNull ImageView icBack,
      @NonNull ImageView ivScreenshot,
      @NonNull EditText phoneNumberInput,
      @NonNull FrameLayout screenShotView,
      @NonNull TextView screenshotPlaceholder,
      @NonNull TextView timeText,
      @NonNull TextView tvIssueDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commentInput = commentInput;
    this.emailInput = emailInput;
    this.icBack = icBack;
    this.ivScreenshot = ivScreenshot;
    this.phoneNumberInput = phoneNumberInput;
    this.screenShotView = screenShotView;
    this.screenshotPlaceholder = screenshotPlaceholder;
    this.timeText = timeText;
    this.tvIssueDate = tvIssueDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicalIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent drops the root's layout_ attributes; the caller decides the
    // LayoutParams when adding getRoot() to a container.
    return bind(inflater.inflate(R.layout.activity_technical_issue, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivityTechnicalIssueBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the remaining lookups and the return, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.commentInput;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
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

      id = R.id.phoneNumberInput;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.screenShotView;
      // Assigned to FrameLayout, so the view with id screenShotView must be a FrameLayout or
      // subclass or the assignment throws ClassCastException.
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

      id = R.id.tvIssueDate;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      // Three EditTexts and three TextViews share types in this list, so a reordered argument
      // would compile yet bind the wrong view.
      return new ActivityTechnicalIssueBinding((ScrollView) rootView, btnSubmit, commentInput, emailInput, icBack, ivScreenshot, phoneNumberInput, screenShotView, screenshotPlaceholder, timeText, tvIssueDate);
    }
    // For a missing tvIssueDate the message ends in id/tvIssueDate, since id was set just before
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
