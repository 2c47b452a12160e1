/*
 * Handles the mobile-number dialog's buttons. Type 0 cancels. Any other type validates the number,
 * saves the number and email as BosConfig JSON under bosPayKey, and then notifies onConfirm.
 */
package listeners

import android.view.View
import com.google.gson.Gson
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.remote.domain.BosConfig
import com.welnora.mcc.ui.dialog.MobileNumberDialog
import com.welnora.mcc.ui.helper.Util

class MobileNumberClickListener(private val dialog: MobileNumberDialog, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                val mobileNumber = dialog.binding.etMobileNumber.text.toString()
                val email = dialog.binding.etEmail.text.toString()

                // A number is accepted only when it has exactly 10 characters, which already rules
                // out an empty one. The characters themselves are not checked, and the email is
                // not validated, so it can be empty.
                if (mobileNumber.isNotEmpty() && mobileNumber.length == 10) {
                    App.app.safeStore.putString(
                        PreferenceManager.bosPayKey,
                        Gson().toJson(
                            BosConfig(
                                phoneNumber = mobileNumber,
                                email = email,
                            ), BosConfig::class.java
                        ) ?: ""
                    )
                    // The config is already saved before the callback runs. The dialog closes even
                    // when onConfirm is null.
                    dialog.onConfirm?.invoke(mobileNumber, email)
                    dialog.dismiss()
                }else{
                    // On invalid input the dialog stays open so the user can correct the number.
                    Util.showToast(dialog.context,"Please enter valid mobile number")
                }
            }
        }
    }
}
