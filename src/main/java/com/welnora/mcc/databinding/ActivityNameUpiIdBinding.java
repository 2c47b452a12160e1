/*
 * Binds the UPI payee layout: a pay button, a back text and two texts for the code and name. The
 * three-argument inflate creates the tree and hands its root to bind, which requires all four
 * children before building the binding. Here the root field and the constructor are public, so
 * code can also assemble a binding from its own views without the checks in bind.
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
 * Binding for the UPI payee screen.
 */
public final class ActivityNameUpiIdBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root either way.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtName;

  public ActivityNameUpiIdBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay, @NonNull TextView icBack, @NonNull TextView txtCode, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.icBack = icBack;
    this.txtCode = txtCode;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameUpiIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameUpiIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back. It is then added to
    // parent by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_name_upi_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ActivityNameUpiIdBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and carries the id that failed to the
    // exception code below.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.icBack;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Reached only when all four lookups
      // succeeded.
      return new ActivityNameUpiIdBinding((LinearLayout) rootView, btnPay, icBack, txtCode, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
