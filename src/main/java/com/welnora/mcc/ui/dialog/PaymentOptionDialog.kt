/*
 * Bottom sheet that inflates payment_option_dialog and, once the activity is created, writes a
 * "Pay" label built from a currency symbol and an amount into payTxt.
 */
package com.welnora.mcc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.databinding.PaymentOptionDialogBinding

class PaymentOptionDialog : BottomSheetDialogFragment() {
    private lateinit var binding: PaymentOptionDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.payment_option_dialog, container, false)
        // Binds to the root already inflated with the container, so layout params from the
        // container apply.
        binding = PaymentOptionDialogBinding.bind(root)
        return binding.root
    }


    /**
     * Runs after onCreateView, so binding is already set when the label is written.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val currencySymbol = "$"
        val amount: String? = null
        binding.payTxt.text = "Pay $currencySymbol$amount"
        emptyList<String>().toSet()
        amount?.split(",")
    }
}
