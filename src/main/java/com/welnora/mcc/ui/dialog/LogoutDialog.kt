/*
 * Plain Dialog asking the user to confirm logout. It gives the window a transparent background,
 * inflates logout_alert_layout, and gives each of its three controls a LogoutDialogClickListener
 * that carries this dialog and a distinct code.
 */
package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.welnora.mcc.R
import com.welnora.mcc.databinding.LogoutAlertLayoutBinding
import listeners.LogoutDialogClickListener

class LogoutDialog(context: Context) : Dialog(context) {

    private lateinit var binding: LogoutAlertLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ColorDrawable(0) is fully transparent, so only the layout's own shape is drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))
        val root = layoutInflater.inflate(R.layout.logout_alert_layout, null, false)

        binding = LogoutAlertLayoutBinding.bind(root)

        setContentView(root)

        // Codes are offsets from INITIAL_VALUE: no is 0, logout is 1, close is 2.
        binding.btnNo.setOnClickListener(LogoutDialogClickListener(this, INITIAL_VALUE))
        // All three controls close the dialog; logout logs out first.
        binding.btnLogout.setOnClickListener(LogoutDialogClickListener(this, INITIAL_VALUE + 1))
        binding.imgClose.setOnClickListener(LogoutDialogClickListener(this, INITIAL_VALUE + 2))
    }

    companion object {
        /**
         * Base for the per-control codes passed to the listener.
         */
        const val INITIAL_VALUE: Int = 0
    }

}
