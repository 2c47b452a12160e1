/*
 * Binds the activity_get_started layout. Either inflate overload inflates
 * R.layout.activity_get_started, optionally adds it to a parent, and calls bind, which requires
 * the single child elasticLayout4 and casts the root to ConstraintLayout.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * ActivityGetStartedBinding
 */
public final class ActivityGetStartedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ElasticLayout elasticLayout4;

  public ActivityGetStartedBinding(ConstraintLayout rootView, ElasticLayout elasticLayout4) {
    this.rootView = rootView;
    this.elasticLayout4 = elasticLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elasticLayout4;
      ElasticLayout elasticLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (elasticLayout4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityGetStartedBinding((ConstraintLayout) rootView, elasticLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
