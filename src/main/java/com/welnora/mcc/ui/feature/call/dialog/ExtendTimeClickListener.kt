/*
 * On click, closes the extend-time dialog first, then runs its listener if balance covers
 * requiredCredits, otherwise shows a LowBalanceAlertDialog.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.view.View
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog

class ExtendTimeClickListener(
    private val dialog: ExtendTimeRoomDialog,
    private val balance: Float,
    private val requiredCredits: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (balance >= requiredCredits) {
            dialog.listener()
        } else {
            LowBalanceAlertDialog(
                dialog.requireActivity()
            ).show()
        }
    }
}
