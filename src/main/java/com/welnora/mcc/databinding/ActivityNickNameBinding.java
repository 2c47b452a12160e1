package com.welnora.mcc.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * ActivityNickNameBinding
 */
public final class ActivityNickNameBinding implements ViewBinding {
  /**
   * layoutRoot is a separate ElasticLayout argument, not the ConstraintLayout passed as rootView.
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
   * rootView is accepted here, but the constructor stores only the four child views; layoutRoot
   * comes from its own argument.
   */
  public ActivityNickNameBinding(ConstraintLayout rootView, ElasticLayout layoutRoot,
      EditText inputNickName, ElasticImageView imageBack, TextView textTitle) {
    this.layoutRoot = layoutRoot;
    this.inputNickName = inputNickName;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
  }
}
