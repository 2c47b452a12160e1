/*
 * Wraps an inflated activity_promo_info tree, exposing the ViewPager2, the DotsIndicator, the next
 * control and two TextViews as non-null fields under a ConstraintLayout root. inflate builds the
 * tree and delegates to bind, which finds all five children before constructing the instance and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.welnora.mcc.R;

/**
 * Binding for activity_promo_info: the promo pager, its dots and the next and back controls.
 */
public final class ActivityPromoInfoBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's root element must be a ConstraintLayout or subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerPromo;

  /**
   * Resolved from R.id.dots_indicator, so the id differs from this field's name; an error message
   * for it names dots_indicator.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * btnNext is a LinearLayout, not a Button, so click handling is set on the container view
   * itself.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final TextView textView37;

  private ActivityPromoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPagerPromo,
      @NonNull DotsIndicator dotsIndicator,
      @NonNull LinearLayout btnNext,
      @NonNull TextView btnTxt,
      @NonNull TextView textView37) {
    this.rootView = rootView;
    this.viewPagerPromo = viewPagerPromo;
    this.dotsIndicator = dotsIndicator;
    this.btnNext = btnNext;
    this.btnTxt = btnTxt;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root while parent, if any, shapes its
    // LayoutParams; when attachToParent is true parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_promo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPagerPromo;
      ViewPager2 viewPagerPromo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPromo == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnTxt;
      TextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // Built only after every lookup returned a non-null view of the assigned type.
      return new ActivityPromoInfoBinding((ConstraintLayout) rootView, viewPagerPromo, dotsIndicator, btnNext, btnTxt, textView37);
    }
    // id is the lookup that failed, so a missing pager yields a message ending in
    // id/viewPagerPromo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
