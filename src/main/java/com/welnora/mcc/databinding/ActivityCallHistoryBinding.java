/*
 * Binds the activity_call_history layout. inflate builds the tree with no parent and passes it to
 * bind, which finds btnSupport, icBack and recyclerViewCallHistory in that order, casts the root
 * to LinearLayout and builds the binding through the private constructor.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticImageView;

/**
 * ActivityCallHistoryBinding
 */
public final class ActivityCallHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElasticImageView btnSupport;

  @NonNull
  public final ElasticImageView icBack;

  @NonNull
  public final RecyclerView recyclerViewCallHistory;

  /**
   * Private, so every instance comes from bind and holds all three children non-null.
   */
  private ActivityCallHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ElasticImageView btnSupport,
      @NonNull ElasticImageView icBack,
      @NonNull RecyclerView recyclerViewCallHistory) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.icBack = icBack;
    this.recyclerViewCallHistory = recyclerViewCallHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_call_history, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivityCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; the first null result breaks out with id still set, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.btnSupport;
      ElasticImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.icBack;
      ElasticImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewCallHistory;
      RecyclerView recyclerViewCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCallHistory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCallHistoryBinding((LinearLayout) rootView, btnSupport, icBack, recyclerViewCallHistory);
    }
    // getResourceName turns the failing id into its resource name, so the exception identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
