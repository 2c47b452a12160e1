package com.welnora.mcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the live room fragment that holds its single RecyclerView.
 */
public final class FragmentLiveRoomLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list view; it is the binding's only field.
   */
  public FragmentLiveRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
