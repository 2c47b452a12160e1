package com.welnora.mcc.ui.feature.profile

import android.view.View
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.feature.chat.FriendTempRequest
import com.welnora.mcc.ui.feature.signup.ProfileReqBody

/**
 * Callbacks: action 0 sends a friend request, action 1 reports the user (both from [ProfileViewActivity]),
 * any other stores the avatar picked in [ChooseAvatarActivity].
 */
class ProfileViewCallbacks(
    val activity: BaseActivity,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                activity as ProfileViewActivity
                // The value must be an Int for action 0, the report dialog's Triple for action 1
                // and a String otherwise. Any other type throws ClassCastException.
                val id = value as Int

                activity.viewModel.sendFriendRequest(id)
                FriendTempRequest.pendingRequestIds.add(id)
                // INVISIBLE keeps the button's layout space, so the screen does not shift.
                activity.binding.btnAddFriend.visibility = View.INVISIBLE
            }

            1 -> {
                activity as ProfileViewActivity
                // The report dialog hands over Triple(cause, description, block); the request
                // carries them with the viewed user's id.
                val (cause, description, block) = value as Triple<*, *, *>
                val map = hashMapOf("uniqueId" to (activity.userProfile?.uniqueId ?: -1),
                    "cause" to "$cause", "description" to "$description", "isBlock" to "$block")

                activity.viewModel.reportUser(map)
                // The screen closes as soon as reportUser returns.
                activity.finish()
            }

            else -> {
                activity as ChooseAvatarActivity
                val url = value as String
                // The URL goes to three places: the signup request body, this screen, and
                // EditProfileActivity's static avatarUrl.
                ProfileReqBody.setProfileAvatarUrl(url)
                activity.avatarUrl = url
                EditProfileActivity.avatarUrl = url
            }
        }
    }
}
