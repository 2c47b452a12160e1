/*
 * Handles clicks on the change-password screen. Action 0 reads the three fields and checks them in
 * a fixed order. Only the first failure is reported: its message is set on the failing field and
 * also shown by the activity. If every check passes, the view model is called. Any other action
 * closes the screen.
 */
package com.welnora.mcc.ui.feature.auth

import android.view.View
import com.welnora.mcc.R
import com.welnora.mcc.ui.base.BaseActivity

class ChangePasswordClickListener(private val activity: ChangePasswordActivity, private val action: Int) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (action) {
0 -> {
                val currentPassword = activity.binding.oldPassword.text.toString().trim()
                val newPassword = activity.binding.newPassword1.text.toString().trim()
                val confirmPassword = activity.binding.newPassword2.text.toString().trim()

                // These conditions are checked from top to bottom. For example, an empty current
                // password is reported even when the new fields also fail.
                when {
                    currentPassword.isEmpty() -> {
                        activity.binding.oldPassword.error = activity.getString(R.string.please_enter_your_current_password)
                        activity.showError(activity.getString(R.string.please_enter_your_current_password))
                    }

                    newPassword.isEmpty() -> {
                        activity.binding.newPassword1.error = activity.getString(R.string.please_enter_new_password)
                        activity.showError(activity.getString(R.string.please_enter_new_password))
                    }
                    
                    // The new password must be 6 to 12 characters long. It may use only letters,
                    // digits and @$!%*?&, and it must contain at least one letter, one digit and
                    // one of those symbols. For example, "abc12!" passes, and "abc123" fails
                    // because it has no symbol.
                    !Regex("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@\$!%*?&])[A-Za-z\\d@\$!%*?&]{6,12}\$").matches(newPassword) -> {
                        activity.binding.newPassword1.error = activity.getString(R.string.password_must_be_6_12_characters)
                        activity.showError(activity.getString(R.string.password_must_be_6_12_characters))
                    }

                    // Both values were trimmed, so extra spaces at either end of the confirmation
                    // do not cause a mismatch.
                    newPassword != confirmPassword -> {
                        activity.binding.newPassword2.error = activity.getString(R.string.new_password_and_confirm_password_does_not_match)
                        activity.showError(activity.getString(R.string.new_password_and_confirm_password_does_not_match))
                    }

                    else -> {
                        // Call the function to change password
                        activity.viewModel.changePassword(currentPassword, newPassword)
                    }
                }
            }
            else -> {
                // Every action other than 0 closes the screen.
                activity.finish()
            }
        }
    }
}
