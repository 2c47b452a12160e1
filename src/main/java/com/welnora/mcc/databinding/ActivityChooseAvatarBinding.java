/*
 * Wraps the views of activity_choose_avatar so callers reach the back icon, the avatar pager and
 * the next button through fields instead of id lookups. Both inflate overloads end in bind. bind
 * resolves each child by id, hands them to the private constructor, and stops at the first one
 * absent. getRoot returns the ConstraintLayout that contains them all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnora.mcc.R;

/**
 * Binding for activity_choose_avatar: the avatar pager and the next button.
 */
public final class ActivityChooseAvatarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ViewPager2 viewPagerAvatar;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView txtNext;

  private ActivityChooseAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull ViewPager2 viewPagerAvatar,
      @NonNull LinearLayout btnNext,
      @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.viewPagerAvatar = viewPagerAvatar;
    this.btnNext = btnNext;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated without a container to derive its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params and the addView
    // below does the attaching; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAvatarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the code after the block can name it; only a run where all four lookups succeed reaches
    // the return.
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.viewPagerAvatar;
      ViewPager2 viewPagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAvatar == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChooseAvatarBinding((ConstraintLayout) rootView, icBack, viewPagerAvatar, btnNext, txtNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
