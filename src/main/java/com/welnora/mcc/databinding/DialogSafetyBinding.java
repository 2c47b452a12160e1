/*
 * bind is the only factory: it takes an already inflated view with a LinearLayout root, requires
 * btnAgree and imageView below it, and throws a NullPointerException naming the first one absent.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;

/**
 * Binding for the safety dialog that holds its agree button and image.
 */
public final class DialogSafetyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElasticButton btnAgree;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores the root, btnAgree and imageView in final fields.
   */
  public DialogSafetyBinding(@NonNull LinearLayout rootView, @NonNull ElasticButton btnAgree,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafetyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnAgree is checked first, so when both children are absent the message names btnAgree.
      id = R.id.btnAgree;
      ElasticButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once both children were found.
      return new DialogSafetyBinding((LinearLayout) rootView, btnAgree, imageView);
    }
    // For a missing imageView, the message ends with id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
