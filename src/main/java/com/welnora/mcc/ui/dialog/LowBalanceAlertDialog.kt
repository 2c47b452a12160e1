/*
 * Plain Dialog warning that the user's balance is low. It sets a transparent window background,
 * inflates dialog_low_balance_layout, and wires each of its three controls to a
 * LowBalanceAlertDialogClickListener carrying this dialog and a distinct code.
 */
package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.welnora.mcc.R
import com.welnora.mcc.databinding.DialogLowBalanceLayoutBinding
import listeners.LowBalanceAlertDialogClickListener

class LowBalanceAlertDialog(@JvmField val activity: Activity): Dialog(activity) {

    private lateinit var binding: DialogLowBalanceLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DEFAULT_FLAG is 0, and ColorDrawable(0) is fully transparent.
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_FLAG))
        val root = layoutInflater.inflate(R.layout.dialog_low_balance_layout, null, false)

        binding = DialogLowBalanceLayoutBinding.bind(root)

        setContentView(root)

        // Codes count up from DEFAULT_FLAG: close is 0, cancel is 1, buy credit is 2.
        binding.imgClose.setOnClickListener(LowBalanceAlertDialogClickListener(this, DEFAULT_FLAG))
        binding.btnCancel.setOnClickListener(LowBalanceAlertDialogClickListener(this, DEFAULT_FLAG + 1))
        // Each control closes the dialog; buy credit then opens BuyCreditsActivity.
        binding.btnBuyCredit.setOnClickListener(LowBalanceAlertDialogClickListener(this, DEFAULT_FLAG + 2))
    }

    companion object{
        const val DEFAULT_FLAG: Int = 0
    }

}
