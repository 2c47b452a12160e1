package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.support.v4.media.a_2
import com.welnora.mcc.R
import com.welnora.mcc.databinding.FirstRechargeDialogLayoutBinding

/**
 * Shows message in textView16. Cancel, close and buy-credit all only dismiss.
 */
class FirstRechargeAlertDialog(
    private val activity: Activity, private val message: String
) : Dialog(activity) {

    lateinit var binding: FirstRechargeDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the window is null the call is skipped and the dialog keeps its default window
        // settings.
        this.window?.let { a_2.B(it, DEFAULT_FLAG) }
        val view = layoutInflater.inflate(R.layout.first_recharge_dialog_layout, null, false)
        binding = FirstRechargeDialogLayoutBinding.bind(view)
        setContentView(binding.root)
        binding.textView16.text = message

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.btnBuyCredit.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
