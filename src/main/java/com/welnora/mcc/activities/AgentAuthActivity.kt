/*
 * Handles the password step of agent login after the username screen, which passes the username in
 * the "_username" extra. actionNext rejects a blank password, then sends userName and password to
 * agentLogin while a progress dialog is shown. On success it calls updateDeviceInfo, stores the
 * returned token on App and routes by isProfileComplete, clearing the task. HTTP errors show the
 * parsed error title, and failures show a network or generic alert.
 */
package com.welnora.mcc.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util.enqueue
import com.welnora.mcc.utils.Util.getProgress
import com.welnora.mcc.utils.Util.showAlert
import kotlinx.android.synthetic.main.activity_agent_auth.*

class AgentAuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_auth)
    }

    fun actionNext(view: View) {
        val pass = et_password.text
        // Trims before checking, so input made only of spaces, such as "   ", counts as empty and
        // no request is sent.
        if (pass.toString().trim().isEmpty()) {
            this@AgentAuthActivity.showAlert(
                "Validation Error!",
                "Please enter the password"
            )
        } else {
            // with() makes the progress dialog the receiver, so show() and dismiss() below act on
            // that dialog.
            with(this@AgentAuthActivity.getProgress()) {
                show()
                val map: MutableMap<String, String> = HashMap()
                // If the extra is missing, getStringExtra gives null and toString() sends the
                // literal text "null".
                map["userName"] = intent.getStringExtra("_username").toString()
                // The same trim as the validation, so the sent password never has leading or
                // trailing spaces.
                map["password"] = et_password.text.toString().trim()
                enqueue(ApiClient.get().agentLogin(map)) {
                    onSuccess = {
                        dismiss()
                        if (it.isSuccessful && it.body() != null) {
                            App.get().updateDeviceInfo()
                            // The token is saved before the next screen starts, so the token is
                            // already in place when that screen opens.
                            App.get().authToken = it.body()!!.token

                            startActivity(getTargetActivity(it.body()!!.isProfileComplete))
                            finishAffinity()
                        } else {
                            val e = ErrorUtils.ErrorParser.parseError(it)
                            this@AgentAuthActivity.showAlert(message = e.title)
                        }
                    }

                    onFailure = {
                        dismiss()
                        if (it is NoConnectivityException) {
                            this@AgentAuthActivity.showAlert(
                                "Network Error!",
                                "No internet connection!"
                            )
                        } else {
                            this@AgentAuthActivity.showAlert(
                                "Error!",
                                it?.message.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    // Only a status of exactly 0 leads to GenderActivity for profile setup. Any other value, such
    // as 1 or -1, goes to HomeActivity.
    private fun getTargetActivity(status: Int): Intent {
        if (status == 0) {
            return Intent(this, GenderActivity::class.java)
        } else {
            return Intent(this, HomeActivity::class.java)
        }
    }

    fun goBack(view: View) {
        finish()
    }
}
