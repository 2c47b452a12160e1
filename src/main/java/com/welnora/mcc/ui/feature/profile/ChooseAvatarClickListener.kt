/*
 * Handles the avatar picker's buttons, chosen by the action number passed in at construction.
 * Action 0 closes the screen. Any other action confirms the avatar in the activity's avatarUrl,
 * which ProfileViewCallbacks sets when an avatar is picked. When the picker came from profile
 * editing, the stored profile is updated and the screen returns RESULT_OK; otherwise sign-up
 * continues to RespectOthersActivity.
 */
package com.welnora.mcc.ui.feature.profile

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.ui.feature.signup.RespectOthersActivity

/** Clicks in [ChooseAvatarActivity]: action 0 closes the screen, any other confirms the chosen avatar. */
class ChooseAvatarClickListener(val activity: ChooseAvatarActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> {
                if (activity.isFromEditProfile) {
                    // With no stored profile nothing is saved, yet RESULT_OK is still returned and
                    // the screen closes.
                    activity.viewModel.safeStore.getUserProfile()?.apply {
                        profileImageUrl = activity.avatarUrl
                        activity.viewModel.safeStore.saveUserProfile(this)
                    }
                    activity.setResult(RESULT_OK)
                    activity.finish()
                } else if (!activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, RespectOthersActivity::class.java)
                    try {
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to open screen: RespectOthersActivity", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
