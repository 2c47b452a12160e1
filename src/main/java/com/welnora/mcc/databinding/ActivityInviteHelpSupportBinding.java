/*
 * Wraps the three views of activity_invite_help_support under a LinearLayout root: two Buttons and
 * a TextView held in icBack. Both inflate overloads inflate the layout and delegate to bind. bind
 * returns a binding only once every id has been found.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for the invite and support screen.
 */
public final class ActivityInviteHelpSupportBinding implements ViewBinding {
  /**
   * Public final, so it can be read directly as well as through getRoot; both give the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnSupport;

  /**
   * A TextView rather than an ImageView, so ImageView calls cannot be made on it.
   */
  @NonNull
  public final TextView icBack;

  public ActivityInviteHelpSupportBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvite, @NonNull Button btnSupport, @NonNull TextView icBack) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnSupport = btnSupport;
    this.icBack = icBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; attaching happens in
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ActivityInviteHelpSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.icBack;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInviteHelpSupportBinding((LinearLayout) rootView, btnInvite, btnSupport, icBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
