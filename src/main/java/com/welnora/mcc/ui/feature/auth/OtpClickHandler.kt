/*
 * Maps a click on the OTP screen to resend, close or verify, picked by the integer given at
 * construction, and passes the activity's code and number to its view model.
 */
package com.welnora.mcc.ui.feature.auth

import android.view.View

class OtpClickHandler(
    val activity: OtpActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 1 and 2 both close the screen; any code other than 0, 1 or 2 verifies.
        when (action) {
            0 -> resendOtp(v)
            1 -> activity.finish()
            2 -> activity.finish()
            else -> verifyOtp(v)
        }
    }

    private fun verifyOtp(v: View) {
        val otp = activity.getOtp()
        // Only a four-character code is verified; any other length returns without a call or
        // message.
        if (otp.length != 4) return
        activity.viewModel.verifyOtp(
            activity.code,
            activity.mobileNumber,
            otp
        )
    }

    private fun resendOtp(v: View) {
        val vm = activity.viewModel
        val code = activity.code
        val mob = activity.mobileNumber
        vm.resendOtp(code, mob)
    }
}
