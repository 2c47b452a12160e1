/*
 * Shows a plain dialog with app information and a fixed version string. Both the close icon and
 * the close button dismiss it, and nothing else is wired up.
 */
package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.welnora.mcc.databinding.AppinfoAlertLayoutBinding

class AppInfoDialog(context: Context) : Dialog(context) {

    lateinit var binding : AppinfoAlertLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the window background leaves only the inflated layout's own background visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = AppinfoAlertLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textView24.text = "Version: 28.7"

        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
