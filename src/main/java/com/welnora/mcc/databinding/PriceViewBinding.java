/*
 * Binds the price panel's support button and its two price labels as typed fields. inflate creates
 * the panel from its layout, optionally adds it to a parent, and passes the root to bind. bind
 * requires all three children and throws naming the first one it cannot find.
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
 * Binding for price_view: the call and message prices with a support button.
 */
public final class PriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final TextView callPriceTxt;

  @NonNull
  public final TextView messagePriceTxt;

  private PriceViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSupport,
      @NonNull TextView callPriceTxt,
      @NonNull TextView messagePriceTxt) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.callPriceTxt = callPriceTxt;
    this.messagePriceTxt = messagePriceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no container, so the root has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static PriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because addView is called on
   * it.
   */
  @NonNull
  public static PriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.price_view, parent, false);
    if (attachToParent) {
      // If bind then throws, the view stays added to parent even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves id at the absent child and breaks out of this labeled block. For
    // example, with callPriceTxt missing, messagePriceTxt is never looked up.
    missingId: {
      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.callPriceTxt;
      TextView callPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (callPriceTxt == null) {
        break missingId;
      }

      id = R.id.messagePriceTxt;
      TextView messagePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (messagePriceTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new PriceViewBinding((LinearLayout) rootView, btnSupport, callPriceTxt, messagePriceTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
