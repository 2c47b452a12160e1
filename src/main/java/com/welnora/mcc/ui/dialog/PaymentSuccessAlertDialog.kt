/*
 * Shows a payment-success popup inflated from its own layout over a transparent window. Both
 * buttons get a PaymentSuccessDialogClickListener holding this dialog and an index. The close
 * image gets DEFAULT_VALUE (0) and startMakingFriends gets DEFAULT_VALUE + 1 (1), so the listener
 * tells the two apart by that number alone.
 */
package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import com.welnora.mcc.R
import com.welnora.mcc.databinding.PaymentSuccessAlertLayoutBinding
import listeners.PaymentSuccessDialogClickListener

/**
 * Close only dismisses; the other button also finishes the host activity while dismissable is set.
 */
class PaymentSuccessAlertDialog(
    @JvmField val activity: Activity
) : Dialog(activity) {
    private lateinit var binding: PaymentSuccessAlertLayoutBinding

    /**
     * A val set to true, so callers can read it but never change it.
     */
    @JvmField val dismissable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.also {
            // Color 0 is fully transparent ARGB, so only the layout's own drawn shape is visible.
            it.setBackgroundDrawable(ColorDrawable(0))
        }

        val view = layoutInflater.inflate(R.layout.payment_success_alert_layout, null, false)
        binding = PaymentSuccessAlertLayoutBinding.bind(view)
        setContentView(view)

        binding.imgClose.setOnClickListener(PaymentSuccessDialogClickListener(this, DEFAULT_VALUE))

        binding.startMakingFriends.setOnClickListener(PaymentSuccessDialogClickListener(this, DEFAULT_VALUE + 1))

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
