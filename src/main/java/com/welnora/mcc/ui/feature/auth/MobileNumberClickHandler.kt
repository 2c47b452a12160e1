package com.welnora.mcc.ui.feature.auth

import android.view.View

class MobileNumberClickHandler(
    val activity: MobileNumberActivity,
    val action: Int
) : View.OnClickListener {
    /**
     * 0 sends the OTP, 1 closes the screen; any other value falls through to the country picker.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> sendOtp(v)
            1 -> close(v)
            else -> pickCountry(v)
        }
    }

    private fun sendOtp(v: View) {
        // No picker yields an empty country code.
        val countryCode = activity.countryCodePicker?.selectedCountryCode ?: ""
        val phoneNumber = activity.binding.etPhoneNumber.text.toString().trim()

        activity.viewModel.loginWithMobileNumber(countryCode, phoneNumber)
    }

    private fun close(v: View) {
        activity.finish()
    }

    private fun pickCountry(v: View) {
        activity.countryCodePicker?.f(null)
    }
}
