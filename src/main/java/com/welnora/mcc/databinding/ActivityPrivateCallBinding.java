/*
 * Wraps an inflated activity_private_call view tree and exposes its ten named children as typed,
 * non-null fields alongside the LinearLayout root. Callers either use inflate, which inflates the
 * layout and hands the new root to bind, or call bind directly on a tree they already have. bind
 * resolves every child by id before the private constructor stores them, so a returned instance
 * never carries a null field.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_private_call: the searchable list of hosts for private calls.
 */
public final class ActivityPrivateCallBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its LinearLayout type comes from the cast in bind,
   * which throws ClassCastException if the root element of the passed tree is some other view
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyCredit;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout linearLayout30;

  @NonNull
  public final Button randomCalls;

  @NonNull
  public final RecyclerView rvCalls;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView txtPriceRate;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already been
   * null-checked there; the constructor itself only stores references.
   */
  private ActivityPrivateCallBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyCredit,
      @NonNull Button btnSupport,
      @NonNull EditText editText2,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView icBack,
      @NonNull LinearLayout linearLayout30,
      @NonNull Button randomCalls,
      @NonNull RecyclerView rvCalls,
      @NonNull TextView tt,
      @NonNull TextView txtPriceRate) {
    this.rootView = rootView;
    this.btnBuyCredit = btnBuyCredit;
    this.btnSupport = btnSupport;
    this.editText2 = editText2;
    this.frameLayout = frameLayout;
    this.icBack = icBack;
    this.linearLayout30 = linearLayout30;
    this.randomCalls = randomCalls;
    this.rvCalls = rvCalls;
    this.tt = tt;
    this.txtPriceRate = txtPriceRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityPrivateCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated layout, and bind needs the layout's own root;
    // parent is still passed so the root's layout_ attributes become LayoutParams of the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_private_call, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block works as a forward jump: any break missingId skips the remaining lookups
    // and the return and lands on the error code after the block.
    missingId: {
      id = R.id.btnBuyCredit;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when no view has this id; assigning the generic result to Button throws
      // ClassCastException if the view under this id is of another class.
      Button btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.linearLayout30;
      LinearLayout linearLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout30 == null) {
        break missingId;
      }

      id = R.id.randomCalls;
      Button randomCalls = ViewBindings.findChildViewById(rootView, id);
      if (randomCalls == null) {
        break missingId;
      }

      id = R.id.rvCalls;
      RecyclerView rvCalls = ViewBindings.findChildViewById(rootView, id);
      if (rvCalls == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.txtPriceRate;
      TextView txtPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; three Buttons and two TextViews share types, so
      // a swap in this argument order would still compile and silently mix up fields.
      return new ActivityPrivateCallBinding((LinearLayout) rootView, btnBuyCredit, btnSupport, editText2, frameLayout, icBack, linearLayout30, randomCalls, rvCalls, tt, txtPriceRate);
    }
    // id still holds the last id tried, which is the missing one; getResourceName renders it as
    // package:type/entry, so a missing rvCalls yields a message ending in id/rvCalls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
