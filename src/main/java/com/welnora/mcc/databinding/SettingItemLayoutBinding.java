/*
 * Binds a settings row whose root is an ElasticFrameLayout holding an ImageView and two TextViews.
 * The constructor is private, so bind is the only way to get an instance. bind searches the given
 * root for imageView42, textView46 and txtCount in that order, and returns a binding only when all
 * three exist.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticFrameLayout;

/**
 * One settings row: icon, name and the missed-call count badge.
 */
public final class SettingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ElasticFrameLayout rootView;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView txtCount;

  /**
   * Private so that every instance comes from bind, with all three child views already verified.
   */
  private SettingItemLayoutBinding(@NonNull ElasticFrameLayout rootView,
      @NonNull ImageView imageView42,
      @NonNull TextView textView46,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.imageView42 = imageView42;
    this.textView46 = textView46;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public ElasticFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static SettingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the labeled break leaves the id of the missing view; for
    // example, it is R.id.textView46 when the icon exists but that text does not, and txtCount is
    // then never searched.
    missingId: {
      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not an ElasticFrameLayout.
      return new SettingItemLayoutBinding((ElasticFrameLayout) rootView, imageView42, textView46, txtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
