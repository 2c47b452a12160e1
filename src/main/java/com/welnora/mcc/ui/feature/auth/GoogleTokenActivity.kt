/*
 * Runs Google Sign-In and returns a server auth code to the caller. onCreate builds the client
 * with the client id from resources, and onStart opens the sign-in screen once. onActivityResult
 * unpacks the account, and handleSignInResult either puts the code under "_token" with RESULT_OK
 * or sets DEFAULT_CODE, then finishes. signInStarted is kept in the instance state, so a recreated
 * activity does not open sign-in twice.
 */
package com.welnora.mcc.ui.feature.auth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.welnora.mcc.R

class GoogleTokenActivity : AppCompatActivity() {

    private var signInClient: GoogleSignInClient? = null
    /**
     * onStart runs again when the sign-in screen returns and after recreation; this flag makes
     * those calls return early instead of relaunching sign-in.
     */
    private var signInStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(getString(R.string.google_client_id))
            .requestEmail()
            .build()

        signInClient = GoogleSignIn.getClient(this, gso)
        signInStarted = savedInstanceState?.getBoolean(KEY_SIGN_IN_STARTED) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SIGN_IN_STARTED, signInStarted)
    }

    override fun onStart() {
        super.onStart()
        if (signInStarted) return
        signInStarted = true
        val signInIntent: Intent = signInClient!!.signInIntent
        // 9001 is only a request code; onActivityResult matches on the same value.
        startActivityForResult(signInIntent, 9001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which leads
                // to the failure path below.
                val account = task.getResult(ApiException::class.java)
                handleSignInResult(account)
            } catch (e: ApiException) {
                // Google Sign In failed
                handleSignInResult(null)
            }
        }
    }

    private fun handleSignInResult(account: GoogleSignInAccount?) {
        val token = account?.serverAuthCode
        if (token != null) {
            // Return the data back to the calling activity
            val intent = Intent()
            intent.putExtra("_token", token)
            setResult(RESULT_OK, intent)
            // Signing out after the code is copied makes the next sign-in ask for an account
            // again; the empty listener ignores the outcome.
            signInClient!!.signOut().addOnCompleteListener(this) { }
        } else {
            setResult(DEFAULT_CODE) // Failed or canceled
        }
        finish()
    }

    companion object {
        private const val DEFAULT_CODE = 0
        private const val KEY_SIGN_IN_STARTED = "sign_in_started"
    }
}
