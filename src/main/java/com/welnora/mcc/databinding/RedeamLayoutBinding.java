/*
 * Binds the redeem notice's message text and its two buttons as typed fields. inflate creates the
 * layout with no parent and hands it to bind. bind requires all three children and throws naming
 * the first one missing. Callers set the message and wire the buttons, then show getRoot in a
 * dialog or container.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for redeam_layout: congratulation message with awesome and buy-more buttons.
 */
public final class RedeamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final ElasticButton btnAwesome;

  @NonNull
  public final ElasticButton btnMore;

  private RedeamLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMessage,
      @NonNull ElasticButton btnAwesome,
      @NonNull ElasticButton btnMore) {
    this.rootView = rootView;
    this.textViewMessage = textViewMessage;
    this.btnAwesome = btnAwesome;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates without a parent or attachment. The root therefore has no layout parameters
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static RedeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.redeam_layout, null, false));
  }

  @NonNull
  public static RedeamLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the absent child, which
    // the code after the block reports.
    missingId: {
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.btnAwesome;
      ElasticButton btnAwesome = ViewBindings.findChildViewById(rootView, id);
      if (btnAwesome == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ElasticButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed, so the layout's top view must be a
      // LinearLayout.
      return new RedeamLayoutBinding((LinearLayout) rootView, textViewMessage, btnAwesome, btnMore);
    }
    // getResourceName yields package:type/name. A missing btnMore is reported as
    // com.welnora.mcc:id/btnMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
