/*
 * Gives callers typed references to the login layout's four required child views. Either inflate
 * builds the layout and passes its root to bind, or bind is called on a root that already exists.
 * bind looks up every child by id and only then calls the private constructor, so a binding it
 * returns holds no null view; a missing child ends in an exception instead.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_login: the three sign-in options and the terms link.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loginWithGoogle;

  @NonNull
  public final LinearLayout loginWthFacebook;

  @NonNull
  public final LinearLayout loginWithMobile;

  @NonNull
  public final TextView loadTermsAndConditions;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already
   * checked.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loginWithGoogle,
      @NonNull LinearLayout loginWthFacebook,
      @NonNull LinearLayout loginWithMobile,
      @NonNull TextView loadTermsAndConditions) {
    this.rootView = rootView;
    this.loginWithGoogle = loginWithGoogle;
    this.loginWthFacebook = loginWthFacebook;
    this.loginWithMobile = loginWithMobile;
    this.loadTermsAndConditions = loadTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // but returns the layout's own root rather than parent, which is what bind needs. The view is
    // then attached by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view. For
    // example, if loginWthFacebook is absent, the mobile and terms lookups never run and the
    // message names loginWthFacebook.
    missingId: {
      id = R.id.loginWithGoogle;
      LinearLayout loginWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginWithGoogle == null) {
        break missingId;
      }

      id = R.id.loginWthFacebook;
      LinearLayout loginWthFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginWthFacebook == null) {
        break missingId;
      }

      id = R.id.loginWithMobile;
      LinearLayout loginWithMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginWithMobile == null) {
        break missingId;
      }

      id = R.id.loadTermsAndConditions;
      TextView loadTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (loadTermsAndConditions == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginWithGoogle, loginWthFacebook, loginWithMobile, loadTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
