/*
 * Runs a Facebook login with no visible UI and returns the access token to the activity that
 * started it. onCreate creates a callback manager and a LoginButton that is never added to a
 * layout, then clicks it in code to start login. The login result comes back through
 * onActivityResult, which forwards it to the manager. A non-empty token is returned with RESULT_OK
 * under the "_token" extra, and the SDK session is then logged out. Cancel, error or an empty
 * token return result code 0 with no data.
 */
package com.welnora.mcc.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton

class FBTokenActivity: AppCompatActivity() {

    /**
     * This is created in onCreate; onActivityResult dereferences it with !!, so it relies on
     * onCreate having run first.
     */
    private var mCallbackManager : CallbackManager? = null

    companion object {
        /**
         * The auth type sent with the login request; "rerequest" lets the login dialog ask again
         * for permissions the user declined earlier.
         */
        private const val AUTH_TYPE = "rerequest"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to Facebook callback manager
        mCallbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mCallbackManager = CallbackManager.Factory.create()

        // The button only drives the login flow and is never attached to a view hierarchy.
        val facebookButton = LoginButton(this)
        facebookButton.setPermissions(
            listOf("email", "public_profile")
        )
        facebookButton.authType = AUTH_TYPE
        facebookButton.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val token: String = loginResult.getAccessToken().getToken()
                setResult(token)
            }

            override fun onCancel() {
                Log.e("fbToken", "onCancel")
                // Result code 0 is the value of Activity.RESULT_CANCELED, and no data intent is
                // returned.
                setResult(0)
                finish()
            }

            override fun onError(e: FacebookException) {
                Log.e("fbToken", "LoginButton>> onError: " + e.message)
                setResult(0)
                finish()
            }
        })
        // The click starts login as soon as the activity is created.
        facebookButton.performClick()
    }

    /**
     * This overload takes a String, while the setResult(0) calls inside it go to
     * Activity.setResult(Int).
     */
    private fun setResult(token:String){
        if (!TextUtils.isEmpty(token)) {
            val intent = Intent()
            intent.putExtra("_token", token)
            setResult(Activity.RESULT_OK, intent)
            // Logout runs after the token has been copied into the result intent, so the caller
            // still receives the token string.
            LoginManager.getInstance().logOut()
            Log.e("facebook-signOut", "Success")
        } else
            setResult(0)

        finish()
    }
}
