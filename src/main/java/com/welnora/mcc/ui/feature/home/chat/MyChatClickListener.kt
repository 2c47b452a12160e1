/*
 * Routes a click on a chat screen view according to the integer type given at construction. Type 1
 * opens BuyCreditsActivity with a scene transition animation. Every other type sends the hosting
 * HomeActivity back to its home tab.
 */
package com.welnora.mcc.ui.feature.home.chat

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity

/**
 * Chat click listeners
 */
class MyChatClickListener(
    private val fragment: MyChatFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Uses a safe cast, so a fragment no longer attached to an activity does nothing here.
            // The else branch uses requireActivity and throws in that case.
            0 -> startRandomMatch()
            1 -> showContactList()
            else -> (fragment.requireActivity() as HomeActivity).selectHomeTab()
        }
    }

    private fun startRandomMatch() {
        (fragment.activity as? HomeActivity)?.selectHomeTab()
    }

    private fun showContactList() {
        val activity = fragment.requireActivity() as HomeActivity
        // Skips starting a screen from an activity that is closing or already destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val i = Intent(activity, BuyCreditsActivity::class.java)
            try {
                val b = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                activity.startActivity(i, b)
            } catch (ex: java.lang.Exception) {
                // Any exception from building the transition or starting the activity is shown as
                // an error toast instead of crashing.
                AppUtils.showErrorToast(ex, activity, "Unable to open screen: BuyCreditsActivity", 0)
            }
        }
    }

}
