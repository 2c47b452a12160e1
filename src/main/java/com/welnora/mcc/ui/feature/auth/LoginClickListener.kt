/*
 * Handles the login screen's buttons, with the action value choosing the route. Action 0 opens
 * mobile-number entry, action 1 checks the Facebook status, action 2 launches Google token
 * retrieval through the activity's launcher, and any other value opens the terms page in
 * WebActivity. Each route that opens a screen first checks that the activity is not finishing or
 * destroyed.
 */
package com.welnora.mcc.ui.feature.auth

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.ui.feature.web.WebActivity

class LoginClickListener(private val activity: LoginActivity, private val action: Int) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (action) {
0 -> {
                with(activity) {
                    // Starting a screen from an activity that is closing is skipped without any
                    // message.
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this, MobileNumberActivity::class.java)
                        try {
                            // The scene-transition bundle animates the change. If the start fails,
                            // a toast is shown and the app does not crash.
                            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                this,
                                "Unable to open screen: MobileNumberActivity",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            1 -> {
                with(activity) {
                    // Ask the Facebook SDK for the current login status
                    getFbLoginStatus()
                }
            }
            2 -> {
                with(activity) {
                    // Check if the activity is still active to avoid crashes
                    if (!isFinishing && !isDestroyed) {
                        // Use googleLauncher to start the Google Token Activity
                        googleLauncher.launch(Intent(this, GoogleTokenActivity::class.java), ActivityOptionsCompat.makeSceneTransitionAnimation(this))
                    }
                }
            }
            else -> {
                // Any action value other than 0, 1 and 2 ends up in this branch.
                with(activity) {
                    // The settings are read before the finishing check. If they or their URL are
                    // null, WebActivity receives a null "URL" extra.
                    val appSettings = safeStore.getAppSettings()
                    if(!isFinishing&&!isDestroyed) {
                        val intent = Intent(this, WebActivity::class.java)
                        intent.putExtra("URL", appSettings?.termsConditionURL)
                        intent.putExtra("TITLE", "Terms and Condition")
                        try {
                            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                this,
                                "Unable to open screen: WebActivity",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
