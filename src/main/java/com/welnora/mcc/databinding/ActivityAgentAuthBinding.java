/*
 * Gives typed access to the views of activity_agent_auth. inflate creates the layout, and bind()
 * finds four views by id below the root or throws for the first one missing.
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
 * Binding for activity_agent_auth: password input with its mask toggle and the next button.
 */
public final class ActivityAgentAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  /**
   * Found under the XML id et_password; the field takes the camel-case form.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView maskingEye;

  @NonNull
  public final LinearLayout btnNext;

  /**
   * Only bind() calls this, once all four views are non-null.
   */
  private ActivityAgentAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull EditText etPassword,
      @NonNull ImageView maskingEye,
      @NonNull LinearLayout btnNext) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.etPassword = etPassword;
    this.maskingEye = maskingEye;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach off even when attachToParent is true, since attaching during inflation
    // would return the parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_agent_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentAuthBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any missing view breaks out with id set to that view's id, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // If et_password is the first id missing, the exception names et_password, not etPassword,
      // because it reports the resource name.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.maskingEye;
      ImageView maskingEye = ViewBindings.findChildViewById(rootView, id);
      if (maskingEye == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAgentAuthBinding((ConstraintLayout) rootView, icBack, etPassword, maskingEye, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
