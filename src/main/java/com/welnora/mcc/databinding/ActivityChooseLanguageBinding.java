/*
 * Holds the views of activity_choose_language: a back icon, a RecyclerView, and a next button with
 * its text and image. Callers use these fields rather than looking views up by id. Either inflate
 * overload builds the layout and passes it to bind. bind finds each of the five children by id and
 * then either constructs the binding or throws, naming the first one it could not find.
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
 * Binding for activity_choose_language: the language grid and the next button.
 */
public final class ActivityChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final ImageView imgNext;

  private ActivityChooseLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout btnNext,
      @NonNull TextView txtNext,
      @NonNull ImageView imgNext) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.recyclerView = recyclerView;
    this.btnNext = btnNext;
    this.txtNext = txtNext;
    this.imgNext = imgNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the returned view the inflated
    // layout itself rather than the parent, which bind needs as its root; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names icBack
      // before recyclerView, recyclerView before btnNext, and so on down to imgNext.
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; icBack and imgNext are both
      // ImageViews, so swapping them would compile and bind the wrong views.
      return new ActivityChooseLanguageBinding((ConstraintLayout) rootView, icBack, recyclerView, btnNext, txtNext, imgNext);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/imgNext, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
