package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.welnora.mcc.R
import com.welnora.mcc.databinding.LogoutAlertLayoutBinding

class LogoutDialog(context: Context) : Dialog(context) {

    private lateinit var binding: LogoutAlertLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Colour 0 is fully transparent, so only the layout's own background is drawn instead of
        // the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(0))
        val root = layoutInflater.inflate(R.layout.logout_alert_layout, null, false)

        binding = LogoutAlertLayoutBinding.bind(root)

        setContentView(root)

        binding.btnNo.setOnClickListener { dismiss() }
        // All three controls close the dialog and do nothing else.
        binding.btnLogout.setOnClickListener { dismiss() }
        binding.imgClose.setOnClickListener { dismiss() }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

}
