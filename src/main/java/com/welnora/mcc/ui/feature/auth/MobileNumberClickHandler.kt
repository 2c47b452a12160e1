/*
 * Routes a click to one of three actions on the owning activity, picked by the integer given at
 * construction.
 */
package com.welnora.mcc.ui.feature.auth

import android.view.View

class MobileNumberClickHandler(
    val activity: MobileNumberActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Code 0 sends the OTP, 1 closes the screen, and any other value opens the country dialog.
        when (action) {
            0 -> sendOtp(v)
            1 -> close(v)
            else -> pickCountry(v)
        }
    }

    private fun sendOtp(v: View) {
        // The view model reads the number and the picker's country code itself.
        activity.viewModel.sendOtp(activity.binding.etMobileNumber, activity.countryCodePicker)
    }

    private fun close(v: View) {
        activity.finish()
    }

    private fun pickCountry(v: View) {
        // Does nothing when the activity has no country picker.
        activity.countryCodePicker?.launchCountrySelectionDialog(null)
    }
}
