/*
 * One listener class serves three buttons and picks its action from the type index fixed at
 * construction. Index 0 opens BecomeTrainerActivity unless the stored become-trainer count has
 * reached one, index 1 opens HelpActivity, and any other index finishes the host activity. Both
 * launches return early if the activity is finishing or destroyed, use a scene transition, and
 * turn a launch exception into a stack trace plus a short toast naming the target screen.
 */
package com.welnora.mcc.ui.feature.reward

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.ui.feature.help.BecomeTrainerActivity
import com.welnora.mcc.ui.feature.help.HelpActivity

class MyRewardsClickListener(private val activity: MyRewardsActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val requestCode = MyRewardsActivity.DEFAULT_CODE
                // A count of 0 goes on to launch; a count of 1 or more shows the limit message and
                // returns.
                if (App.instance!!.safeStore.helpLimit.becomeTrainerCount >= 1) {
                    activity.showAlert(activity.getString(R.string.message_support_tickets_allowed_today))
                    return
                }
                // This runs after the limit check, so the limit message still appears even while
                // the activity is being torn down.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                val intent = Intent(
                    activity,
                    BecomeTrainerActivity::class.java
                )
                // Catching Exception covers ActivityNotFoundException from startActivity, so a
                // failed launch never crashes the screen.
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        activity,
                        "Unable to open screen: " + BecomeTrainerActivity::class.java.simpleName,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                val requestCode = MyRewardsActivity.DEFAULT_CODE
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                val intent = Intent(
                    activity,
                    HelpActivity::class.java
                )
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        activity,
                        "Unable to open screen: " + HelpActivity::class.java.simpleName,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                val requestCode = MyRewardsActivity.DEFAULT_CODE
                // Any type other than 0 or 1, here index 2, just closes the rewards screen.
                activity.finish()
            }
        }
    }
}
