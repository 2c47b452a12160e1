/*
 * Shows a fraud-call warning in a dialog with a transparent window. Because the dialog is not
 * cancelable, back presses and outside taps are ignored, so the close button is the only control
 * here that dismisses it.
 */
package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import com.welnora.mcc.R
import com.welnora.mcc.databinding.FraudCallAlertLayoutBinding

class FraudCallAlertDialog(context: Context): Dialog(context) {
    lateinit var binding: FraudCallAlertLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_FLAG))
        val view = layoutInflater.inflate(R.layout.fraud_call_alert_layout, null, false)
        binding = FraudCallAlertLayoutBinding.bind(view)
        setContentView(binding.root)
        setCancelable(false)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
