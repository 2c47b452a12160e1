package com.welnora.mcc.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.welnora.mcc.R

class GoogleTokenActivity : AppCompatActivity() {

    companion object {
        /**
         * This request code is matched in onActivityResult to pick out the sign-in result.
         */
        private const val RC_SIGN_IN = 9001
    }

    private var mGoogleSignInClient: GoogleSignInClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_client_id))
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    public override fun onStart() {
        super.onStart()
        // Sign-in starts on every onStart, and the activity shows no layout of its own.
        signIn()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled, and that case ends
            // as RESULT_CANCELED.
            val account = completedTask.getResult(ApiException::class.java)
            // Signed in successfully, return the token to the caller.
            setResult(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("handleSignInResult", "signInResult:failed code=" + e.statusCode)
            setResult(null)
        }

    }

    private fun signIn() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun setResult(account: GoogleSignInAccount?){
        // idToken is present only because the options request it with the client id. A null token
        // also gives RESULT_CANCELED.
        if (account != null && account.idToken != null){
            val token = account.idToken!!
            val intent = Intent()
            intent.putExtra("_token",token)
            setResult(RESULT_OK, intent)

            // Signing out clears the cached account, so the next launch asks the user to pick an
            // account again. The result is already set, and finish does not wait for this to
            // complete.
            mGoogleSignInClient!!.signOut().addOnCompleteListener(this) {
                Log.e("google-signOut", "Success")
            }

        }else{
            setResult(RESULT_CANCELED)
        }
        // This runs on both paths, so the caller always gets a result, with the token under
        // "_token" on success.
        finish()
    }
}
