/*
 * Binds room_rules_dialog_layout, a LinearLayout root with an ElasticButton and a TextView.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind looks
 * up btnAgree first and then txtTitle. It either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.welnora.mcc.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RoomRulesDialogLayoutBinding implements ViewBinding {
    public final ElasticButton confirmButton;
    public final LinearLayout rootLayout;
    public final TextView rulesText;

    /**
     * Takes root, button, then text, in that order, and stores them without checks.
     */
    public RoomRulesDialogLayoutBinding(LinearLayout linearLayout, ElasticButton elasticButton, TextView textView) {
        this.rootLayout = linearLayout;
        this.confirmButton = elasticButton;
        this.rulesText = textView;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RoomRulesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand so that bind receives the LinearLayout
    // itself rather than the parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.room_rules_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRulesDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAgree;
      ElasticButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // This step runs only after btnAgree was found, so a failure here reports txtTitle.
      id = R.id.txtTitle;
      TextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      return new RoomRulesDialogLayoutBinding((LinearLayout) rootView, confirmButton, rulesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
