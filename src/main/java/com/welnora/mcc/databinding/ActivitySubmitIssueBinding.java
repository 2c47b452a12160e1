/*
 * Wraps an inflated activity_submit_issue tree with a submit Button, back ImageView and text input
 * under a LinearLayout root; inflate inflates without a parent and delegates to bind, which finds
 * all three children or throws naming the first missing id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_submit_issue.
 */
public final class ActivitySubmitIssueBinding implements ViewBinding {
  /**
   * Set by a cast in bind, which fails with ClassCastException if the root element is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final EditText messageInput;

  /**
   * Private, so only bind creates instances, after all three lookups succeed.
   */
  private ActivitySubmitIssueBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit,
      @NonNull ImageView icBack,
      @NonNull EditText messageInput) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.icBack = icBack;
    this.messageInput = messageInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied; the caller supplies
    // LayoutParams when adding getRoot() to a container.
    return bind(inflater.inflate(R.layout.activity_submit_issue, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivitySubmitIssueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      // Reached only when btnSubmit, icBack and messageInput were all found.
      return new ActivitySubmitIssueBinding((LinearLayout) rootView, btnSubmit, icBack, messageInput);
    }
    // id still refers to the failed lookup; a missing messageInput gives a message ending in
    // id/messageInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
