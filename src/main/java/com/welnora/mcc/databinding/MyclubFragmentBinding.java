/*
 * Connects the club screen's layout to typed fields for its buy-credit button, back icon, tab
 * strip, pending badge and pager. inflate creates the view tree and then passes it to bind. bind
 * checks each required child and returns a binding only when all five are found. Callers that
 * already have the view can call bind directly. getRoot hands back the inflated LinearLayout for
 * the fragment to return as its view.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welnora.mcc.R;

/**
 * Binding for myclub_fragment: the friends and pending-requests tabs.
 */
public final class MyclubFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyCredit;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TabLayout tabLayoutClub;

  @NonNull
  public final TextView txtPendingBadge;

  @NonNull
  public final ViewPager2 viewPagerClub;

  private MyclubFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyCredit,
      @NonNull ImageView icBack,
      @NonNull TabLayout tabLayoutClub,
      @NonNull TextView txtPendingBadge,
      @NonNull ViewPager2 viewPagerClub) {
    this.rootView = rootView;
    this.btnBuyCredit = btnBuyCredit;
    this.icBack = icBack;
    this.tabLayoutClub = tabLayoutClub;
    this.txtPendingBadge = txtPendingBadge;
    this.viewPagerClub = viewPagerClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static MyclubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static MyclubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters for the root.
    // Attachment is always deferred here (false) and done by hand below.
    View root = inflater.inflate(R.layout.myclub_fragment, parent, false);
    // Adding the view only after inflation keeps root as the layout's own top view. Letting the
    // inflater attach it would make the call return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required child. By then, with
    // attachToParent true, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MyclubFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the absent child,
    // which the code after the block reports.
    missingId: {
      id = R.id.btnBuyCredit;
      Button btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The resource id is tab_layout_club while the field is tabLayoutClub, and the same applies
      // to view_pager_club below. A rename in the layout must be matched here.
      id = R.id.tab_layout_club;
      TabLayout tabLayoutClub = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutClub == null) {
        break missingId;
      }

      id = R.id.txtPendingBadge;
      TextView txtPendingBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingBadge == null) {
        break missingId;
      }

      id = R.id.view_pager_club;
      ViewPager2 viewPagerClub = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerClub == null) {
        break missingId;
      }

      // The root is cast only after all five children are confirmed. A non-LinearLayout root
      // therefore fails with ClassCastException, not the missing-id message.
      return new MyclubFragmentBinding((LinearLayout) rootView, btnBuyCredit, icBack, tabLayoutClub, txtPendingBadge, viewPagerClub);
    }
    // getResourceName gives package:type/name. A missing pager is reported as
    // com.welnora.mcc:id/view_pager_club.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
