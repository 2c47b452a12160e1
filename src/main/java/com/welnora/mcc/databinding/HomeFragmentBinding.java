/*
 * Gathers the views of home_fragment into one object, including two included sub-layouts wrapped
 * in their own bindings, PriceViewBinding and HomeFragmentHeaderViewBinding. inflate creates the
 * view tree and passes its root to bind; bind walks the eleven required children in order, binds
 * each included layout as soon as its root is found, and either returns a binding or throws naming
 * the first missing id. Because the nested bindings are built inside bind, a header layout missing
 * any of its own children also makes this bind fail.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnora.mcc.R;

/**
 * Binding for home_fragment: the header, prices, room strip, banners and the list of active hosts.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Binding of the included price layout, built from the view found under R.id.priceView2 rather
   * than holding that view directly.
   */
  @NonNull
  public final PriceViewBinding priceView2;

  @NonNull
  public final Button randomCalls;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerViewRecentCall;

  @NonNull
  public final FrameLayout rewardBanner;

  @NonNull
  public final ProgressBar spinProgress;

  /**
   * Binding of the included header layout; its switches, buttons and texts are reached through
   * this field.
   */
  @NonNull
  public final HomeFragmentHeaderViewBinding view3;

  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrame,
      @NonNull ViewPager2 bannerViewPager,
      @NonNull ImageView btnSearch,
      @NonNull ImageView imgBanner,
      @NonNull PriceViewBinding priceView2,
      @NonNull Button randomCalls,
      @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerViewRecentCall,
      @NonNull FrameLayout rewardBanner,
      @NonNull ProgressBar spinProgress,
      @NonNull HomeFragmentHeaderViewBinding view3) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bannerViewPager = bannerViewPager;
    this.btnSearch = btnSearch;
    this.imgBanner = imgBanner;
    this.priceView2 = priceView2;
    this.randomCalls = randomCalls;
    this.recyclerView2 = recyclerView2;
    this.recyclerViewRecentCall = recyclerViewRecentCall;
    this.rewardBanner = rewardBanner;
    this.spinProgress = spinProgress;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so inflate returns the home layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this block skips the return and reaches the throw, where id holds the last id
    // assigned.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.priceView2;
      // The include is first found as a plain View, so a missing include is reported under
      // R.id.priceView2 before its own binding is tried.
      View priceView2Root = ViewBindings.findChildViewById(rootView, id);
      if (priceView2Root == null) {
        break missingId;
      }
      // This runs before randomCalls is looked up, so an exception from the nested bind surfaces
      // even if later top-level ids are also missing.
      PriceViewBinding priceView2 = PriceViewBinding.bind(priceView2Root);

      id = R.id.randomCalls;
      Button randomCalls = ViewBindings.findChildViewById(rootView, id);
      if (randomCalls == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecentCall;
      RecyclerView recyclerViewRecentCall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecentCall == null) {
        break missingId;
      }

      id = R.id.rewardBanner;
      FrameLayout rewardBanner = ViewBindings.findChildViewById(rootView, id);
      if (rewardBanner == null) {
        break missingId;
      }

      id = R.id.spinProgress;
      ProgressBar spinProgress = ViewBindings.findChildViewById(rootView, id);
      if (spinProgress == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3Root = ViewBindings.findChildViewById(rootView, id);
      if (view3Root == null) {
        break missingId;
      }
      // The header bind checks its own twenty-three children and casts view3Root to LinearLayout;
      // a missing header child throws with that child's id, not R.id.view3.
      HomeFragmentHeaderViewBinding view3 = HomeFragmentHeaderViewBinding.bind(view3Root);

      // The home root is cast to LinearLayout, so the top element of home_fragment must be one.
      return new HomeFragmentBinding((LinearLayout) rootView, adFrame, bannerViewPager, btnSearch, imgBanner, priceView2, randomCalls, recyclerView2, recyclerViewRecentCall, rewardBanner, spinProgress, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
