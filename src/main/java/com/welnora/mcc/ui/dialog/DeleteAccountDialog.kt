/*
 * Asks the user on MyProfileActivity to confirm deleting the account. onCreate inflates the layout
 * and gives each control a DeleteAccountDialogClickListener built with this dialog and an offset
 * from DEFAULT_FLAG: 0 for delete, 1 for cancel and 2 for the close icon.
 */
package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.welnora.mcc.databinding.DeleteAccountAlertLayoutBinding
import com.welnora.mcc.ui.feature.profile.MyProfileActivity
import com.welnora.mcc.ui.feature.profile.ProfileDeleteAction
import listeners.DeleteAccountDialogClickListener

class DeleteAccountDialog(activity: MyProfileActivity, @JvmField val callback: ProfileDeleteAction) : Dialog(activity) {

    lateinit var binding : DeleteAccountAlertLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DeleteAccountAlertLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any of the three controls closes the dialog; delete also runs callback.
        binding.btnDeleteAcc.setOnClickListener(DeleteAccountDialogClickListener(this, DEFAULT_FLAG))
        binding.btnCancel.setOnClickListener(DeleteAccountDialogClickListener(this, DEFAULT_FLAG + 1))
        binding.imgClose.setOnClickListener(DeleteAccountDialogClickListener(this, DEFAULT_FLAG + 2))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
