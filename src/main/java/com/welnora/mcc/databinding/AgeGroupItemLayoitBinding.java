/*
 * Binds one age group tile: a background frame, the group image, its name and a check mark image.
 * Both inflate overloads inflate the tile detached and pass it to bind. bind resolves the four
 * children in order and throws naming the first one absent.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for one age group tile.
 */
public final class AgeGroupItemLayoitBinding implements ViewBinding {
  /**
   * Root and groupBg are both FrameLayout but distinct views; groupBg is a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout groupBg;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ImageView imhCheck;

  private AgeGroupItemLayoitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout groupBg,
      @NonNull ImageView imgGroup,
      @NonNull TextView tvGroupName,
      @NonNull ImageView imhCheck) {
    this.rootView = rootView;
    this.groupBg = groupBg;
    this.imgGroup = imgGroup;
    this.tvGroupName = tvGroupName;
    this.imhCheck = imhCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeGroupItemLayoitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeGroupItemLayoitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params for the tile, while false defers attaching until the flag is
    // checked below.
    View root = inflater.inflate(R.layout.age_group_item_layoit, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeGroupItemLayoitBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the child whose lookup returned null.
    missingId: {
      id = R.id.groupBg;
      // findChildViewById searches below rootView, so the root's own id never satisfies this
      // lookup even though both views are FrameLayouts.
      FrameLayout groupBg = ViewBindings.findChildViewById(rootView, id);
      if (groupBg == null) {
        break missingId;
      }

      id = R.id.imgGroup;
      ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.imhCheck;
      ImageView imhCheck = ViewBindings.findChildViewById(rootView, id);
      if (imhCheck == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a FrameLayout.
      return new AgeGroupItemLayoitBinding((FrameLayout) rootView, groupBg, imgGroup, tvGroupName, imhCheck);
    }
    // The message carries the full resource name, for example ending in id/tvGroupName when only
    // the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
