/*
 * Runs a Facebook login with no visible UI and returns the outcome to the caller. onCreate builds
 * a LoginButton that is never shown and clicks it at once. The SDK's result comes back through
 * onActivityResult into callbackManager, and the registered callback passes it to setResult.
 * Success returns the access token under "_token" with RESULT_OK; cancel or error sets only
 * DEFAULT_CODE.
 */
package com.welnora.mcc.ui.feature.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.welnora.mcc.ui.helper.LocaleHelper

class FBTokenActivity : AppCompatActivity() {

    /**
     * Collects the SDK's login result; onActivityResult forwards to it, and without that
     * forwarding the callback registered in onCreate is never called.
     */
    private val callbackManager: CallbackManagerImpl = CallbackManagerImpl()

    companion object {
        // 0 is the same value as RESULT_CANCELED, so the caller reads a failed login as a cancel.
        private const val DEFAULT_CODE = 0
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val btnFBLogin = LoginButton(this)
        btnFBLogin.setPermissions("email", "public_profile")
        // rerequest lets the dialog ask again for permissions the user declined earlier.
        btnFBLogin.authType = "rerequest"
        btnFBLogin.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                setResult(result)
                finish()
            }

            override fun onCancel() {
                setResult(null)
                finish()
            }

            override fun onError(error: FacebookException) {
                setResult(null)
                finish()
            }
        })

        btnFBLogin.performClick()
    }

    private fun setResult(result: LoginResult?) {
        if (result != null) {
            val intent = Intent()
            val accessToken: AccessToken = result.accessToken
            intent.putExtra("_token", accessToken.token)
            setResult(RESULT_OK, intent)
            // Logging out after the token is copied ends the SDK's current login, so the next
            // launch goes through the login flow again.
            LoginManager.getInstance().logOut()
        } else {
            setResult(DEFAULT_CODE) // Failed or canceled
        }
        finish()
    }
}
