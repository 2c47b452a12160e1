/*
 * Wraps an inflated payment options dialog: bind requires a pay button, the pay text and a gateway
 * list, each found by id, and returns a binding that exposes only the text and the LinearLayout
 * root.
 */
package com.welnora.mcc.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticLayout;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;

public final class PaymentOptionDialogBinding implements ViewBinding {
    public final AppCompatTextView payTxt;
    public final LinearLayout rootView;

    /**
     * Only the root and the AppCompatTextView argument, as payTxt, are stored.
     */
    public PaymentOptionDialogBinding(LinearLayout linearLayout, ElasticLayout elasticLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.payTxt = appCompatTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOptionDialogBinding bind(@NonNull View rootView) {
      int id;
      // A break leaves this block with id set to the lookup that failed, and the throw below names
      // it.
      missingId: {
        id = R.id.btnPay;
        ElasticLayout btnPay = ViewBindings.findChildViewById(rootView, id);
        if (btnPay == null) {
          break missingId;
        }

        id = R.id.payTxt;
        AppCompatTextView payTxt = ViewBindings.findChildViewById(rootView, id);
        if (payTxt == null) {
          break missingId;
        }

        // rvGateways has to be found even though the binding keeps no field for it; its absence
        // still ends in the throw.
        id = R.id.rvGateways;
        RecyclerView rvGateways = ViewBindings.findChildViewById(rootView, id);
        if (rvGateways == null) {
          break missingId;
        }

        // The cast requires the root to be a LinearLayout.
        return new PaymentOptionDialogBinding((LinearLayout) rootView, btnPay, payTxt, rvGateways);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
