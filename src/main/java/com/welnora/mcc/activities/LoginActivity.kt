/*
 * Sign-in screen offering mobile-number, Facebook and Google login. Each social button starts a
 * token activity for a result. onActivityResult takes the returned token and routes it by request
 * code to fbLogin or googleLogin, which post it to the API along with
 * DeeplinkActivity.refererUniqueId. A successful response stores the auth token, refreshes device
 * info and opens GenderActivity or HomeActivity depending on profile completeness, closing the
 * login task. The terms and privacy links open WebActivity with URLs taken from the cached app
 * settings.
 */
package com.welnora.mcc.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils.ErrorParser
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util
import com.welnora.mcc.widgets.ElasticLayout

class LoginActivity : AppCompatActivity() {
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares the returned code
     * against them to tell which provider sent the token.
     */
    private val GOOGLE_LOGIN = 100
    private val FB_LOGIN = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        App.get().fetchAppSettings()

        //also update fcm token
        App.get().FCMToken()
        // When the screen is started with _flag set to country_not_supported, the mobile-number
        // option and its OR separator are hidden, leaving only the social logins; a missing or
        // different value keeps both.
        var _flag = intent.getStringExtra("_flag")
        _flag?.let {
            if (_flag.equals("country_not_supported")) {
                findViewById<TextView>(R.id.textViewOR).visibility = View.GONE
                findViewById<ElasticLayout>(R.id.btnLoginMobile).visibility = View.GONE
            }
        }
    }

    /**
     * These click handlers take a View so they match the android:onClick signature. appSetting is
     * read at click time, so if settings have not loaded yet the URL extra is null.
     */
    fun loadTermsAndConditions(view: View) {
        val app = App.get()
        val appSetting = app.appSetting
        startActivity(Intent(this, WebActivity::class.java)
            .putExtra("URL", appSetting?.termsConditionURL).putExtra("TITLE", "Terms and Condition"))
    }

    fun loadPrivacyPolicy(view: View) {
        val app = App.get()
        val appSetting = app.appSetting
        startActivity(Intent(this, WebActivity::class.java)
            .putExtra("URL", appSetting?.privacyPolicyURL).putExtra("TITLE", "Privacy Policy"))
    }

    fun loginWithMobile(view: View) {
        startActivity(Intent(this, MobileNumberActivity::class.java))
    }

    fun loginWthFacebook(view: View) {
        startActivityForResult(Intent(this, FBTokenActivity::class.java), FB_LOGIN)
    }

    fun loginWithGoogle(view: View) {
        startActivityForResult(Intent(this, GoogleTokenActivity::class.java), GOOGLE_LOGIN)
    }

    private fun fbLogin(accessToken: String) {
        val dialog = Util.getProgress(this)
        // The deeplink referer id travels with the token. On success it is reset to an empty
        // string, so a later login in the same process does not send it again.
        Util.enqueue(ApiClient.get()!!.facebookLogin(accessToken,DeeplinkActivity.refererUniqueId)) {
            onSuccess {
                dialog.dismiss()
                if (it.isSuccessful && it.body() != null) {
                    DeeplinkActivity.refererUniqueId=""
                    App.get().updateDeviceInfo()
                    App.get().setAuthToken(it.body()!!.token);
                    startActivity(getTargetActivity(it.body()!!.isProfileComplete))
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // from the next screen does not return to login.
                    finishAffinity()
                } else {
                    val error = ErrorParser.parseError(it)
                    Util.showAlert(this@LoginActivity, message = error.title)
                }
            }
            onFailure {
                dialog.dismiss()
                // Connectivity failures get a fixed message. Other throwables show their message
                // text, which becomes the string "null" when the message is absent.
                if(it is NoConnectivityException)
                    Util.showAlert(this@LoginActivity, "Network Error!", "No internet connection!")
                else
                    Util.showAlert(this@LoginActivity, "Error!", it?.message.toString())
            }
        }
    }

    private fun googleLogin(googleToken: String) {
        val dialog = Util.getProgress(this)
        // Same flow as fbLogin; only the API call differs.
        Util.enqueue(ApiClient.get()!!.googleLogin(googleToken,DeeplinkActivity.refererUniqueId)) {
            onSuccess {
                dialog.dismiss()
                if (it.isSuccessful && it.body() != null) {
                    DeeplinkActivity.refererUniqueId=""
                    App.get().updateDeviceInfo()
                    App.get().setAuthToken(it.body()!!.token);

                    startActivity(getTargetActivity(it.body()!!.isProfileComplete))
                    finishAffinity()
                } else {
                    val error = ErrorParser.parseError(it)
                    Util.showAlert(this@LoginActivity, message = error.title)
                }
            }
            onFailure {
                dialog.dismiss()
                if(it is NoConnectivityException)
                    Util.showAlert(this@LoginActivity, "Network Error!", "No internet connection!")
                else
                    Util.showAlert(this@LoginActivity, "Error!", it?.message.toString())
            }
        }
    }

    /**
     * A profileComplete of 0 sends the user to GenderActivity to fill in the profile; any other
     * value, e.g. 1, goes straight to HomeActivity.
     */
    internal fun getTargetActivity(profileComplete: Int): Intent {
        if (profileComplete == 0) {
            return Intent(this@LoginActivity, GenderActivity::class.java)
        } else {
            return Intent(this@LoginActivity, HomeActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled token activities are ignored. On RESULT_OK the _token extra is read and the
        // request code picks the provider.
        if (resultCode == Activity.RESULT_OK) {
            val token = data!!.getStringExtra("_token").toString()
            if (requestCode == FB_LOGIN) {
                fbLogin(token)
            } else if (requestCode == GOOGLE_LOGIN) {
                googleLogin(token)
            }
        }
    }
}
