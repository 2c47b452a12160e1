/*
 * Binds the activity_change_password layout: a ConstraintLayout root with a back ImageView, three
 * EditText fields each paired with an ImageView, and a LinearLayout save control. The inflate
 * overloads produce the view tree and pass its root to bind. bind checks all eight children in a
 * fixed order before calling the private constructor. A caller therefore either gets every
 * reference or a NullPointerException naming the first id that could not be found.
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
 * Binding for activity_change_password: three password inputs with mask toggles and save.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final ImageView oldPasswordEye;

  @NonNull
  public final EditText newPassword1;

  @NonNull
  public final ImageView newPassword1Eye;

  @NonNull
  public final EditText newPassword2;

  @NonNull
  public final ImageView newPassword2Eye;

  @NonNull
  public final LinearLayout btnSave;

  /**
   * Private, so instances come only from bind, which never passes a null view.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull EditText oldPassword,
      @NonNull ImageView oldPasswordEye,
      @NonNull EditText newPassword1,
      @NonNull ImageView newPassword1Eye,
      @NonNull EditText newPassword2,
      @NonNull ImageView newPassword2Eye,
      @NonNull LinearLayout btnSave) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.oldPassword = oldPassword;
    this.oldPasswordEye = oldPasswordEye;
    this.newPassword1 = newPassword1;
    this.newPassword1Eye = newPassword1Eye;
    this.newPassword2 = newPassword2;
    this.newPassword2Eye = newPassword2Eye;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root layout_ attributes get no parent LayoutParams, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned. When attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Since id is assigned
    // before every search, it always names the view that was not found.
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.oldPasswordEye;
      // Each EditText is followed by its ImageView in lookup order, so a missing oldPasswordEye is
      // reported before newPassword1 is even checked.
      ImageView oldPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEye == null) {
        break missingId;
      }

      id = R.id.newPassword1;
      EditText newPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1 == null) {
        break missingId;
      }

      id = R.id.newPassword1Eye;
      ImageView newPassword1Eye = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1Eye == null) {
        break missingId;
      }

      id = R.id.newPassword2;
      EditText newPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2 == null) {
        break missingId;
      }

      id = R.id.newPassword2Eye;
      ImageView newPassword2Eye = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2Eye == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, icBack, oldPassword, oldPasswordEye, newPassword1, newPassword1Eye, newPassword2, newPassword2Eye, btnSave);
    }
    // For example, a layout without newPassword2Eye fails with a message ending in
    // id/newPassword2Eye, while btnSave stays unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
