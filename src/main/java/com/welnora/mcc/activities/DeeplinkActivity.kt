/*
 * Entry screen that reads a Firebase Dynamic Link from the launching intent and then hands off to
 * MainActivity. When a link is found, its utm_campaign query value is stored in a companion field
 * that other code can read. Success and failure both end in the private startActivity, so the user
 * always reaches MainActivity and this screen finishes.
 */
package com.welnora.mcc.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.welnora.mcc.R

class DeeplinkActivity : AppCompatActivity() {

    companion object{
        /**
         * Held in the companion object, so it lives in memory for the app process. It stays empty
         * unless a resolved link carried utm_campaign.
         */
        var refererUniqueId = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the activity_main layout while the link is being resolved.
        setContentView(R.layout.activity_main)

        getDeepLink()
    }

    /**
     * This private no-argument overload wraps the framework startActivity(Intent) and also
     * finishes this screen, so back does not return here.
     */
    private fun startActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun getDeepLink(){

        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink:Uri? = null
                // The result data is null when the intent carries no dynamic link.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
                if (deepLink != null){
                    // If the link has no utm_campaign parameter, the value stays empty.
                    refererUniqueId = deepLink.getQueryParameter("utm_campaign") ?: ""
                    Log.e("deepLink", deepLink.toString())
                } else
                    Log.d("deepLink", "no link found")

                startActivity()
            }
            .addOnFailureListener(this) { e ->
                Log.e("deepLink", "getDynamicLink:onFailure", e)
                startActivity()
            }
    }

    /**
     * The empty body ignores the back button so the lookup cannot be cancelled before forwarding.
     */
    override fun onBackPressed() {

    }
}
