/*
 * Shows a message in a dialog with a transparent window. Each of its three buttons gets its own
 * instance of one shared click listener class, which receives this dialog and a distinct code.
 */
package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import com.welnora.mcc.R
import com.welnora.mcc.databinding.FirstRechargeDialogLayoutBinding
import listeners.FirstRechargeAlertDialogClickListener

/**
 * Shows message in textView16. Cancel and close dismiss; buy-credit also opens BuyCreditsActivity.
 */
class FirstRechargeAlertDialog(
    @JvmField val activity: Activity, private val message: String
) : Dialog(activity) {

    lateinit var binding: FirstRechargeDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A colour of 0 is fully transparent.
        this.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_FLAG))
        val view = layoutInflater.inflate(R.layout.first_recharge_dialog_layout, null, false)
        binding = FirstRechargeDialogLayoutBinding.bind(view)
        setContentView(binding.root)
        binding.textView16.text = message

        // The codes are 0 for cancel, 1 for close and 2 for buy-credit, so the listener can tell
        // the buttons apart by number; changing DEFAULT_FLAG shifts all three.
        binding.btnCancel.setOnClickListener(FirstRechargeAlertDialogClickListener(this, DEFAULT_FLAG))
        binding.imgClose.setOnClickListener(FirstRechargeAlertDialogClickListener(this, DEFAULT_FLAG + 1))
        binding.btnBuyCredit.setOnClickListener(FirstRechargeAlertDialogClickListener(this, DEFAULT_FLAG + 2))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
