/*
 * Wraps an already inflated fraud-call alert view: bind looks up the close control and the message
 * text by id and returns a holder for them, or throws naming the first id not found.
 */
package com.welnora.mcc.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticLayout;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;

public final class FraudCallAlertLayoutBinding implements ViewBinding {
    public final ElasticLayout btnClose;
    public final TextView alertText;
    public final FrameLayout rootView;

    public FraudCallAlertLayoutBinding(FrameLayout frameLayout, ElasticLayout elasticLayout, TextView textView) {
        this.rootView = frameLayout;
        this.btnClose = elasticLayout;
        this.alertText = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FraudCallAlertLayoutBinding bind(@NonNull View rootView) {
      int id;
      // A break from this labeled block skips the return and lands on the throw below, with id
      // holding the lookup that failed. For example, a missing txtMessage gives a message naming
      // R.id.txtMessage.
      missingId: {
        id = R.id.btnClose;
        ElasticLayout btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
          break missingId;
        }

        id = R.id.txtMessage;
        TextView alertText = ViewBindings.findChildViewById(rootView, id);
        if (alertText == null) {
          break missingId;
        }

        // The cast requires the passed root to be a FrameLayout.
        return new FraudCallAlertLayoutBinding((FrameLayout) rootView, btnClose, alertText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
