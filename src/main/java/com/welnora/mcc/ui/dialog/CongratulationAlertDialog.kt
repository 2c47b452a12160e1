/*
 * Shows a congratulation message for HomeActivity in a dialog with two buttons. Each button gets a
 * CongratulationDialogClickListener holding this dialog and its own integer: 0 for btnAwesome and
 * 1 for btnMore.
 */
package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.welnora.mcc.databinding.RedeamLayoutBinding
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import listeners.CongratulationDialogClickListener

/**
 * message is shown exactly as given, so an empty string leaves the text view blank.
 */
class CongratulationAlertDialog(activity: HomeActivity, val message: String) : Dialog(activity) {

    lateinit var binding : RedeamLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = RedeamLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textViewMessage.text = message

        binding.btnAwesome.setOnClickListener(CongratulationDialogClickListener(this, DEFAULT_FLAGS))
        binding.btnMore.setOnClickListener(CongratulationDialogClickListener(this, DEFAULT_FLAGS + 1))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
