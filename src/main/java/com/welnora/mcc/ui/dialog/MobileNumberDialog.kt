/*
 * Dialog that collects a mobile number and, when showEmailField is true, an email. It pre-fills
 * both fields from the stored bosConfig, or from the user profile when there is no config. Close
 * and confirm are each wired to a MobileNumberClickListener carrying this dialog and a distinct
 * code. The caller receives the two strings through onConfirm.
 */
package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.MobileNumberDialogLayoutBinding
import listeners.MobileNumberClickListener

/**
MobileNumberDialog is a custom dialog which is used to enter
a mobile number and email
 */
@Suppress("DEPRECATION")
class MobileNumberDialog(private val activity: Activity, private val showEmailField: Boolean) : Dialog(activity) {
    /**
     * Set in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MobileNumberDialogLayoutBinding

    /**
     * Stays null unless the caller assigns it before confirm is tapped.
     */
    var onConfirm: ((String, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_STATE))
        val root = layoutInflater.inflate(R.layout.mobile_number_dialog_layout, null, false)

        binding = MobileNumberDialogLayoutBinding.bind(root)
        setContentView(root)
        // GONE also frees the space the hidden section would take.
        binding.linearLayout190.visibility = if (showEmailField) View.VISIBLE else View.GONE
        App.instance.let {
            val bosConfig = it.getSafeStore().bosConfig
            val userProfile = AppUtils.getUserProfileModel()
            // bosConfig wins whenever it exists, even if its fields are empty; the profile is used
            // only when the config is null. With both null, the fields keep the text the layout
            // gives them.
            when {
                bosConfig != null -> {
                    binding.etMobileNumber.setText(bosConfig.phoneNumber)
                    binding.etEmail.setText(bosConfig.email)
                }
                userProfile != null -> {
                    binding.etMobileNumber.setText(userProfile.phoneNumber)
                    binding.etEmail.setText(userProfile.email)
                }
            }
        }
        // Codes count up from DEFAULT_STATE: close is 0, confirm is 1.
        binding.imgClose.setOnClickListener(MobileNumberClickListener(this, DEFAULT_STATE))
        // The number is checked and both values are saved before onConfirm runs.
        binding.linearLayout7.setOnClickListener(MobileNumberClickListener(this, DEFAULT_STATE + 1))
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
