package com.welnora.mcc.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * ActivityGetStartedBinding
 */
public final class ActivityGetStartedBinding implements ViewBinding {
  public final ElasticLayout layoutStart;

  /**
   * rootView is accepted here, but only layoutStart is assigned to a field.
   */
  public ActivityGetStartedBinding(ConstraintLayout rootView, ElasticLayout layoutStart) {
    this.layoutStart = layoutStart;
  }
}
