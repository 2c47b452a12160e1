package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for the safety dialog that holds its OK button and image.
 */
public final class DialogSafetyBinding implements ViewBinding {
  @NonNull
  public final ElasticButton okButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores okButton and imageView in final fields.
   */
  public DialogSafetyBinding(@NonNull LinearLayout rootView, @NonNull ElasticButton okButton,
      @NonNull ImageView imageView) {
    this.okButton = okButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
