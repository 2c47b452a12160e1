/*
 * Wraps an inflated error dialog view: bind finds the close image, the OK button and the message
 * text by id, then passes them to the constructor in that order together with the LinearLayout
 * root. A missing view stops the lookups, and the thrown NullPointerException names it.
 */
package com.welnora.mcc.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;

public final class LayoutErrorDialogBinding implements ViewBinding {
    public final ImageView btnClose;
    public final TextView txtMessage;
    public final ElasticButton btnOk;
    public final LinearLayout rootView;

    /**
     * Arguments come in the order image, button, text, which differs from the order the fields are
     * declared. txtMessage is the last argument.
     */
    public LayoutErrorDialogBinding(LinearLayout linearLayout, ImageView imageView, ElasticButton elasticButton, TextView textView) {
        this.rootView = linearLayout;
        this.btnClose = imageView;
        this.btnOk = elasticButton;
        this.txtMessage = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutErrorDialogBinding bind(@NonNull View rootView) {
      int id;
      // Each id is written before its lookup, so breaking out of this block carries the failing id
      // to the throw. With btnClose and btnOk present but txtMessage absent, the message names
      // R.id.txtMessage.
      missingId: {
        id = R.id.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
          break missingId;
        }

        id = R.id.btnOk;
        ElasticButton btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
          break missingId;
        }

        id = R.id.txtMessage;
        TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
        if (txtMessage == null) {
          break missingId;
        }

        // Casting the root throws ClassCastException if it is not a LinearLayout.
        return new LayoutErrorDialogBinding((LinearLayout) rootView, btnClose, btnOk, txtMessage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
