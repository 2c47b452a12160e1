/*
 * Lets the user accept or decline an offer to earn money and then creates their profile. Declining
 * calls createProfile directly. Accepting opens EarnMoneyDialog, whose true result creates the
 * profile and whose false result opens the FAQ screen first. createProfile shows a progress
 * dialog, posts ProfilePayload through enqueue and dismisses the dialog in both callbacks. On
 * success it opens HomeActivity with response fields as extras and clears the task.
 */
package com.welnora.mcc.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welnora.mcc.R
import com.welnora.mcc.dialogs.EarnMoneyDialog
import com.welnora.mcc.models.ProfilePayload
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util.enqueue
import com.welnora.mcc.utils.Util.getProgress
import com.welnora.mcc.utils.Util.showAlert

class AcceptEarnMoneyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accept_earn_money)
    }

    fun goBack(view: View) {
        finish()
    }

    fun actionNo(view: View) {
        createProfile()
    }

    fun actionYes(view: View) {
        val dialog = EarnMoneyDialog(this)
        dialog.setBtnClick {
            if (it) {
                createProfile()
            } else {
                // Request code 101 is never checked, so returning from the FAQ screen in any way
                // still creates the profile.
                startActivityForResult(Intent(this, FaqActivity::class.java), 101)
            }
        }
        dialog.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every returning result, whatever its request or result code, triggers profile creation.
        createProfile()
    }

    private fun createProfile() {
        val dialog = this@AcceptEarnMoneyActivity.getProgress()
        dialog.show()
        enqueue(ApiClient.get().createProfile(ProfilePayload.getProfilePayload())) {
            onSuccess = {
                dialog.dismiss()
                if (it.isSuccessful && it.body() != null) {
                    startActivity(
                        Intent(
                            applicationContext,
                            HomeActivity::class.java
                        )
                            .putExtra("_isLoginFirst", it.body()!!.isNewUser)
                            .putExtra("_message", it.body()!!.welcomeMessage)
                            .putExtra("_credits", it.body()!!.credits))
                    // Finishes this activity and every activity below it in the task, so
                    // HomeActivity stays alone on top.
                    finishAffinity()
                } else {
                    // Reached for a non-2xx status or an empty body; only the parsed error's title
                    // is shown.
                    val e = ErrorUtils.ErrorParser.parseError(it)
                    this@AcceptEarnMoneyActivity.showAlert(message = e.title)
                }
            }

            onFailure = {
                dialog.dismiss()
                if (it is NoConnectivityException) {
                    this@AcceptEarnMoneyActivity.showAlert(
                        "Network Error!",
                        "No internet connection!"
                    )
                } else {
                    // When the throwable or its message is null, toString() shows the text "null".
                    this@AcceptEarnMoneyActivity.showAlert(
                        "Error!",
                        it?.message.toString()
                    )
                }
            }
        }
    }
}
