/*
 * Handles taps on one settings view. The position given at construction decides what happens:
 * either the credit purchase screen opens, or the host switches back to its home tab.
 */
package com.welnora.mcc.ui.feature.home.setting

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity

class SettingItemClickListener(
    val fragment: SettingFragment,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only position 0 opens BuyCreditsActivity, and only while the host activity exists and is
        // not closing. Any other value casts the fragment's host to HomeActivity and selects the
        // home tab.
        when (position) {
            0 -> {
                val activity = fragment.getHomeActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, BuyCreditsActivity::class.java)
                    try {
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                    } catch (e: Exception) {
                        AppUtils.showErrorToast(e, activity, "Unable to open screen: BuyCreditsActivity", 0)
                    }
                }
            }

            else -> {
                (fragment.activity as HomeActivity).selectHomeTab()
            }
        }
    }
}
