/*
 * Holds typed references into the activity_buy_credits layout: a support Button, a RecyclerView, a
 * FrameLayout and a credits TextView under a LinearLayout root. Either inflate overload builds the
 * view tree and passes its root to bind. bind resolves the four children in order and constructs
 * the binding only when every one is present. The root field is public and is also returned by
 * getRoot.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for the Buy credits screen.
 */
public final class ActivityBuyCreditsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final RecyclerView creditRecyclerView;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final TextView textViewCredits;

  /**
   * Public constructor that just stores the views. Unlike bind, it performs no lookups, so
   * correctness of the arguments is the caller's responsibility.
   */
  public ActivityBuyCreditsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSupport, @NonNull RecyclerView creditRecyclerView, @NonNull FrameLayout frameLayout4, @NonNull TextView textViewCredits) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.creditRecyclerView = creditRecyclerView;
    this.frameLayout4 = frameLayout4;
    this.textViewCredits = textViewCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no LayoutParams come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the inflated root; attachment happens
    // separately below. That addView call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ActivityBuyCreditsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.creditRecyclerView;
      RecyclerView creditRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditRecyclerView == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.textViewCredits;
      TextView textViewCredits = ViewBindings.findChildViewById(rootView, id);
      if (textViewCredits == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityBuyCreditsBinding((LinearLayout) rootView, btnSupport, creditRecyclerView, frameLayout4, textViewCredits);
    }
    // Only reached by a break, so id names the first missing child. For example, if frameLayout4
    // is absent the message ends in id/frameLayout4, and textViewCredits is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
