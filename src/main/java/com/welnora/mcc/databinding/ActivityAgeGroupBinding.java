/*
 * Holds typed references to the views of activity_age_group, found once by id in bind(). The
 * inflate overloads create the layout and pass its root to bind(). bind() either returns a binding
 * with every view present or throws, naming the first missing id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_age_group: the age group grid and the next button.
 */
public final class ActivityAgeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView recyclerViewAgeGroup;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView txtNxt;

  @NonNull
  public final ImageView imgNxt;

  /**
   * Private: instances come only from bind(), after each view has been found.
   */
  private ActivityAgeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull RecyclerView recyclerViewAgeGroup,
      @NonNull LinearLayout btnNext,
      @NonNull TextView txtNxt,
      @NonNull ImageView imgNxt) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.recyclerViewAgeGroup = recyclerViewAgeGroup;
    this.btnNext = btnNext;
    this.txtNxt = txtNxt;
    this.imgNxt = imgNxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached and added afterwards, because inflating with attach set would
    // return the parent, and bind() needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_age_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so after a break id holds the first missing view.
    // Later views are not checked.
    missingId: {
      id = R.id.icBack;
      // findChildViewById looks among rootView's descendants and casts to the declared type, so a
      // view of another class under this id fails with ClassCastException.
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewAgeGroup;
      RecyclerView recyclerViewAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAgeGroup == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.txtNxt;
      TextView txtNxt = ViewBindings.findChildViewById(rootView, id);
      if (txtNxt == null) {
        break missingId;
      }

      id = R.id.imgNxt;
      ImageView imgNxt = ViewBindings.findChildViewById(rootView, id);
      if (imgNxt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails.
      return new ActivityAgeGroupBinding((ConstraintLayout) rootView, icBack, recyclerViewAgeGroup, btnNext, txtNxt, imgNxt);
    }
    // Example: if btnNext is absent, id is R.id.btnNext and the message ends with its resource
    // name, which ends in id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
