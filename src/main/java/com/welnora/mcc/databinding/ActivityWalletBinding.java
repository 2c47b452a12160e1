/*
 * Gives the wallet screen's buy-credit button, back control and balance text to callers as fields,
 * resolved once by bind from an inflated or supplied root. Both inflate overloads funnel into
 * bind. bind checks the three children in declaration order and throws on the first one absent.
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
 * Binding for the wallet screen.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBuyCredit;

  /**
   * Typed TextView here; if the layout's view with this id is not a TextView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView icBack;

  @NonNull
  public final TextView txtBalance;

  /**
   * Public, so a binding can be built from views obtained any other way, bypassing the lookups and
   * missing-view check in bind.
   */
  public ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyCredit, @NonNull TextView icBack, @NonNull TextView txtBalance) {
    this.rootView = rootView;
    this.btnBuyCredit = btnBuyCredit;
    this.icBack = icBack;
    this.txtBalance = txtBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // Requires a non-null parent when true; addView runs only after inflation, so the root is
    // detached while inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still names the child just looked up, which is the one reported below.
    missingId: {
      id = R.id.btnBuyCredit;
      Button btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.icBack;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityWalletBinding((LinearLayout) rootView, btnBuyCredit, icBack, txtBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
