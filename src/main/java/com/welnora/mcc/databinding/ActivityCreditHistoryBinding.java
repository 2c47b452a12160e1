/*
 * Collects the views of activity_credit_history under a LinearLayout root: a support icon, a
 * nested LinearLayout, a RecyclerView and two text labels. inflate builds the layout without a
 * parent and hands it to bind. bind resolves all five ids in order and either returns the binding
 * or throws.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_credit_history.
 */
public final class ActivityCreditHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSupport;

  /**
   * Named exactly after its layout id linearLayout18 and required like the others, so removing or
   * renaming that id in the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final RecyclerView recyclerViewCreditHistory;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtMyCredit;

  private ActivityCreditHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSupport,
      @NonNull LinearLayout linearLayout18,
      @NonNull RecyclerView recyclerViewCreditHistory,
      @NonNull TextView tvUserName,
      @NonNull TextView txtMyCredit) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.linearLayout18 = linearLayout18;
    this.recyclerViewCreditHistory = recyclerViewCreditHistory;
    this.tvUserName = tvUserName;
    this.txtMyCredit = txtMyCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without container-derived layout
    // params.
    return bind(inflater.inflate(R.layout.activity_credit_history, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivityCreditHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView for the id; rootView itself is never
      // matched.
      id = R.id.btnSupport;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.recyclerViewCreditHistory;
      RecyclerView recyclerViewCreditHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreditHistory == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtMyCredit;
      TextView txtMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCredit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreditHistoryBinding((LinearLayout) rootView, btnSupport, linearLayout18, recyclerViewCreditHistory, tvUserName, txtMyCredit);
    }
    // The numeric id in id is turned into a name of the form package:id/txtMyCredit so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
