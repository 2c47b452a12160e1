/*
 * Wraps the add_wait_list_user_layout root, a LinearLayout, with no child lookups, so no id can be
 * reported missing.
 */
package com.welnora.mcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import com.welnora.mcc.R;

public final class AddWaitListUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so the inflate method is the only way to build one.
   */
  private AddWaitListUserLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWaitListUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_wait_list_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching needs a non-null parent; the cast throws ClassCastException if the layout's root
    // is not a LinearLayout.
    return new AddWaitListUserLayoutBinding((LinearLayout) root);
  }
}
