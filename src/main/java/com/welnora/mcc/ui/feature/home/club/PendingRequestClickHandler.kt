/*
 * Performs the action for a tapped pending request, chosen by the code fixed at construction.
 * Accept and reject pass only the user's unique id to the fragment's shared view model. Every
 * other code opens the profile image screen.
 */
package com.welnora.mcc.ui.feature.home.club

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.profile.ImageViewActivity

// Action codes: 0 = accept, 1 = reject, anything else = open profile image
class PendingRequestClickHandler(
    private val fragment: PendingFriendsFragment,
    private val actionType: Int,
) : (ActiveUserModel) -> Unit {
    override fun invoke(user: ActiveUserModel) {
        when (actionType) {
            // Both calls go straight to the view model; the displayed list changes only when
            // `clubUsersFlow` emits again.
            0 -> fragment.viewModel.acceptFriendRequest(user.uniqueId)
            1 -> fragment.viewModel.rejectFriendRequest(user.uniqueId)
            else -> {
                val activity = fragment.activity
                // The image screen opens only from a live `HomeActivity`; any other host skips the
                // tap.
                if (activity is HomeActivity && !activity.isFinishing && !activity.isDestroyed) {
                    val intentImage = Intent(activity, ImageViewActivity::class.java)
                    intentImage.putExtra("url", user.profileImageUrl)
                    // The caption uses the nickname, or the user name when the nickname is empty.
                    intentImage.putExtra("name", user.nickname.ifEmpty { user.userName })
                    try {
                        activity.startActivity(intentImage, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                    } catch (e: Exception) {
                        // A launch failure is shown as an error toast instead of crashing.
                        AppUtils.showErrorToast(e, activity, "Unable to open screen: ImageViewActivity", 0)
                    }
                }
            }
        }
    }
}
