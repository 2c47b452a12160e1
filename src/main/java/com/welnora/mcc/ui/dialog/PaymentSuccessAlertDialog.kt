package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.support.v4.media.a_2
import com.welnora.mcc.R
import com.welnora.mcc.databinding.PaymentSuccessAlertLayoutBinding

/**
 * Both buttons only dismiss, so closing this dialog never reports anything back to the caller.
 */
class PaymentSuccessAlertDialog(
    val activity: Activity
) : Dialog(activity) {
    private lateinit var binding: PaymentSuccessAlertLayoutBinding

    val enabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.also {
            a_2.B(it, 0)
        }

        val view = layoutInflater.inflate(R.layout.payment_success_alert_layout, null, false)
        // The binding wraps the same view passed to setContentView, so its children are the ones
        // on screen.
        binding = PaymentSuccessAlertLayoutBinding.bind(view)
        setContentView(view)

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.startMakingFriends.setOnClickListener {
            dismiss()
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
