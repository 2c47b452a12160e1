/*
 * Handles a tap on the low-balance alert according to its action code: 0 closes the alert, 1 plays
 * the recharge how-to video, and any other value opens the buy-credits screen. Each branch that
 * runs to its end finishes the alert activity.
 */
package com.welnora.mcc.ui.feature.home.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.R
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity

class LowBalanceAlertClickListener(private val activity: LowBalanceAlertActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val videoLink = activity.getString(R.string.how_to_recharge_video_link)
                val uri = Uri.parse(videoLink)

                // Prefer the YouTube app, fall back to any handler for the link
                val appIntent = Intent(Intent.ACTION_VIEW, uri)
                appIntent.setPackage("com.google.android.youtube")
                val intent = Intent(Intent.ACTION_VIEW, uri)

                // Without the YouTube app, the package-restricted intent has no handler, so
                // startActivity throws ActivityNotFoundException and the plain intent lets the
                // system choose a viewer.
                try {
                    activity.startActivity(appIntent)
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(intent)
                }

                // Finishing after starting the next screen takes the alert off the back stack, so
                // going back does not return to it.
                activity.finish()
            }
            else -> {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, BuyCreditsActivity::class.java)
                    try {
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()

                        activity.startActivity(intent, options)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to open screen: BuyCreditsActivity", Toast.LENGTH_SHORT).show()
                    }
                }

                // This runs even when the guard above skipped the buy-credits screen, so the alert
                // still closes.
                activity.finish()
            }
        }
    }
}
