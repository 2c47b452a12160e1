/*
 * Dispatches the buttons on another user's profile screen by the action number passed in at
 * construction: friend request, close, audio call, video call and full-size photo. All branches
 * except closing read the viewed user from activity.userProfile and do nothing when it is null.
 * Both call buttons are refused with an alert while another call is active.
 */
package com.welnora.mcc.ui.feature.profile

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.ui.dialog.SendFriendRequestDialog
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.helper.DataUtil

/** Clicks in [ProfileViewActivity], one [action] per button. */
class ProfileViewClickListener(val activity: ProfileViewActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The dialog's user is a copy of the first active user that takes the viewed
                // profile's fields, with null languages turned into an empty list. With no active
                // user or no profile, the dialog is not shown.
                activity.userProfile?.run {
                    activity.userRepo.activeUsers.value.firstOrNull()?.let { activeUserModel ->
                        activeUserModel.copy(
                            nickname = nickname,
                            gender = gender,
                            userName = userName,
                            profileImageUrl = profileImageUrl,
                            uniqueId = uniqueId,
                            languages = languages ?: emptyList()
                        )
                    }
                }?.let { activeUser ->
                    val dialog = SendFriendRequestDialog(activity, activeUser)
                    // Confirming runs ProfileViewCallbacks action 0, which sends the request,
                    // records the id as pending and hides the add-friend button.
                    dialog.onSendListener = ProfileViewCallbacks(activity, 0)
                    dialog.show()
                }
            }

            1 -> {
                activity.finish()
            }

            2 -> {
                // The video call branch below uses the same guard; only the CallMode tells the two
                // buttons apart.
                if (CallStateManager.isCallActive()) {
                    activity.showAlert("You can't make new call while call is active")
                } else {
                    activity.userProfile?.let {
                        activity.viewModel.startCall(DataUtil.fromUserProfile(it), CallMode.AUDIO_CALL)
                    }
                }
            }

            3 -> {
                if (CallStateManager.isCallActive()) {
                    activity.showAlert("You can't make new call while call is active")
                } else {
                    activity.userProfile?.let {
                        activity.viewModel.startCall(DataUtil.fromUserProfile(it), CallMode.VIDEO_CALL)
                    }
                }
            }

            else -> {
                // A null URL makes the tap do nothing, but an empty one still opens the viewer.
                // The name passed along is read from the on-screen name label.
                activity.userProfile?.profileImageUrl?.let { url ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val intent = Intent(activity, ImageViewActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("name", activity.binding.txtName.text.toString())
                        try {
                            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(activity, "Unable to open screen: ImageViewActivity", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}
