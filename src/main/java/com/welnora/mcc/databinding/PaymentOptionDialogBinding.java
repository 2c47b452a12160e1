package com.welnora.mcc.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticLayout;

public final class PaymentOptionDialogBinding implements ViewBinding {
    public final AppCompatTextView titleText;

    /**
     * Only the AppCompatTextView argument is stored, as titleText, which is this binding's only
     * field.
     */
    public PaymentOptionDialogBinding(LinearLayout linearLayout, ElasticLayout elasticLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView) {
        this.titleText = appCompatTextView;
    }
}
