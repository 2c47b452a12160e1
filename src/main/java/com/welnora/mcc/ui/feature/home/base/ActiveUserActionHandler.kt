/*
 * Turns an integer action code into what happens when an active user is chosen on the private call
 * screen: 0 offers a friend request, 1 opens a chat, 2 and 3 start an audio or a video call, and
 * any other value opens the user's profile. Because the class implements (ActiveUserModel) ->
 * Unit, an instance fixed to one action can be passed wherever a plain user callback is expected.
 * Each call reads the host activity's view model, stored profile and lifecycle state at that
 * moment.
 */
package com.welnora.mcc.ui.feature.home.base

import android.content.Intent
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.google.gson.Gson
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.ui.dialog.FirstRechargeAlertDialog
import com.welnora.mcc.ui.dialog.SendFriendRequestDialog
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.chat.ChatActivity
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity
import com.welnora.mcc.ui.helper.DataUtil
import com.welnora.mcc.ui.helper.Util
import java.util.Locale

/**
 * The action code is fixed at construction, and every value outside 0 to 3 falls through to the
 * profile branch.
 */
class ActiveUserActionHandler(private val activity: PrivateCallActivity, private val action: Int) : (ActiveUserModel) -> Unit {
    override fun invoke(user: ActiveUserModel) {
        when (action) {
            0 -> {
                // Users already removed, pending or accepted cannot get a new friend request
                val excludedClubStatus = listOf("Removed", "Pending", "Accepted").map { it.lowercase(Locale.ROOT) }

                // Both sides are lowercased with Locale.ROOT, so a status of "PENDING" is excluded
                // the same as "pending".
                if (!excludedClubStatus.contains(user.userClubStatus.lowercase(Locale.ROOT))) {
                    val dialog = SendFriendRequestDialog(activity, user)

                    // The dialog only collects the request, and sending goes to the view model
                    // through this method reference.
                    dialog.onSendListener = activity.viewModel::sendFriendRequest
                    dialog.show()
                } else {
                    Util.showToast(activity, DataUtil.getClubStatusMessage(user))
                }
            }
            1 -> {
                // With no stored profile nothing happens: no dialog, no toast and no screen.
                activity.safeStore.getUserProfile()?.let { loggedInUser ->
                    if (!loggedInUser.isPayingCustomer) {
                        val message = activity.getString(com.welnora.mcc.R.string.to_initiate_a_chat)

                        FirstRechargeAlertDialog(activity, message).show()
                    } else if (!activity.isFinishing && !activity.isDestroyed) {
                        val intent = Intent(activity, ChatActivity::class.java)
                        // The chat screen receives the user reshaped as a recent-history entry and
                        // serialised to JSON under the "data" key.
                        val userAsRecentHistory = DataUtil.toRecentHistoryModel(user)
                        val json = Gson().toJson(userAsRecentHistory, RecentHistoryModel::class.java)

                        intent.putExtra("data", json ?: "")
                        try {
                            // Failures while building the transition options or starting the
                            // screen are caught and shown as a short toast instead of propagating.
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()

                            activity.startActivity(intent, options)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(activity, "Unable to open screen: ChatActivity", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            2 -> {
                activity.viewModel.startCall(DataUtil.toCallUser(user), CallMode.AUDIO_CALL)
            }
            3 -> {
                activity.viewModel.startCall(DataUtil.toCallUser(user), CallMode.VIDEO_CALL)
            }
            else -> {
                // A finishing or destroyed activity skips the navigation without any message.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, ProfileViewActivity::class.java)

                    intent.putExtra("_id", user.uniqueId)
                    intent.putExtra("status", user.status)
                    try {
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()

                        activity.startActivity(intent, options)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to open screen: ProfileViewActivity", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
