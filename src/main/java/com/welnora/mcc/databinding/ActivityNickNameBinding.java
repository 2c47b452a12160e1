/*
 * Binds the activity_nick_name layout. inflate builds the tree, optionally adds it to a parent,
 * and calls bind, which finds four children by id, casts the root to ConstraintLayout and builds
 * the binding. The field names layoutRoot and imageBack do not match their ids, and layoutRoot is
 * a child, not the root.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * ActivityNickNameBinding
 */
public final class ActivityNickNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this is not the root: bind fills it from R.id.btnNext, while the root is
   * kept in rootView.
   */
  public final ElasticLayout layoutRoot;

  public final EditText inputNickName;

  /**
   * ElasticImageView
   */
  public final ElasticImageView imageBack;

  /**
   * TextView
   */
  public final TextView textTitle;

  /**
   * Public, so a binding can be built from views that bind has not checked.
   */
  public ActivityNickNameBinding(ConstraintLayout rootView, ElasticLayout layoutRoot,
      EditText inputNickName, ElasticImageView imageBack, TextView textTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.inputNickName = inputNickName;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root; addView below attaches it, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      ElasticLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText inputNickName = ViewBindings.findChildViewById(rootView, id);
      if (inputNickName == null) {
        break missingId;
      }

      // imageBack comes from R.id.icBack.
      id = R.id.icBack;
      ElasticImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityNickNameBinding((ConstraintLayout) rootView, layoutRoot, inputNickName, imageBack, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
