/*
 * Shows a dialog with the signed-in user's name from AppUtils' profile model. The same name goes
 * to a copy listener, and two close controls are routed to listeners that get the dialog and state
 * 0 or 1. Everything is wired in onCreate, so the binding exists only after the dialog is created.
 */
package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.UserNameDialogLayoutBinding
import com.welnora.mcc.ui.feature.history.MultiActionClickListener
import com.welnora.mcc.ui.feature.web.WebActivity
import listeners.UserNameDialogClickListener

class UserNameDialog(val activity: WebActivity) : Dialog(activity) {
    companion object {
        const val DEFAULT_STATE = 0

    }

    lateinit var binding: UserNameDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = layoutInflater.inflate(R.layout.user_name_dialog_layout, null, false)
        binding = UserNameDialogLayoutBinding.bind(view)
        setContentView(view)
        val app = App.instance
        val userModel = AppUtils.getUserProfileModel()
        // A missing profile shows an empty name, and the copy listener then gets an empty string.
        val userName = userModel?.userName ?: ""
        binding.txtUserName.text = userName
        // MultiActionClickListener is given action number 5, this dialog and the name shown.
        binding.btnCopy.setOnClickListener(MultiActionClickListener(5, this, userName))
        binding.imgClose.setOnClickListener(UserNameDialogClickListener(this, DEFAULT_STATE))
        binding.btnClose.setOnClickListener(UserNameDialogClickListener(this, DEFAULT_STATE + 1))
    }
}
