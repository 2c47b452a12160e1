/*
 * Handles taps on friend rows with one behaviour per handler instance: the action code is fixed at
 * construction, and `invoke` branches on it. Each instance reads the owning `MyFriendsFragment`'s
 * shared `viewModel` and `safeStore`. Codes 0 to 4 expect an `ActiveUserModel` as the tapped
 * value. Code 4 opens a confirmation dialog whose confirm callback is a new handler with code 5.
 * Code 5 falls through to the `else` branch, which expects a bare `Int` unique id. The caller and
 * the dialog must therefore pass the value type that matches the code.
 */
package com.welnora.mcc.ui.feature.home.club

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.ui.dialog.FirstRechargeAlertDialog
import com.welnora.mcc.ui.dialog.UnFriendDialog
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.chat.ChatActivity
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity
import com.welnora.mcc.ui.helper.DataUtil

// Action codes: 0 = audio call, 1 = video call, 2 = chat, 3 = profile,
// 4 = unfriend confirmation popup, anything else = unfriend by unique id
class MyFriendsClickHandler(
    private val fragment: MyFriendsFragment,
    private val actionType: Int,
) : (Any) -> Unit {
    /**
     * The value is cast by `as` in every branch, so passing a type that does not match the action
     * code throws `ClassCastException` instead of being ignored.
     */
    override fun invoke(value: Any) {
        when (actionType) {
            0 -> {
                val user = value as ActiveUserModel
                // Audio and video calls differ only in the `CallMode`, and both convert the same
                // friend model into a call payload first.
                fragment.viewModel.startCall(DataUtil.toCallPayload(user), CallMode.AUDIO_CALL)
            }
            1 -> {
                val user = value as ActiveUserModel
                fragment.viewModel.startCall(DataUtil.toCallPayload(user), CallMode.VIDEO_CALL)
            }
            2 -> {
                val user = value as ActiveUserModel
                // When no profile is stored, the `let` block is skipped and the tap does nothing.
                val userProfile = fragment.safeStore.userProfile
                userProfile?.let {
                    // Users who are not paying customers get a recharge prompt instead of a chat.
                    if (!it.isPayingCustomer) {
                        FirstRechargeAlertDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.to_initiate_a_chat),
                        ).show()
                    } else {
                        // The chat header is built from friend-list data only: the empty strings
                        // and the 0 fill slots this list does not provide. The display name falls
                        // back to `userName` when `nickname` is empty, so nickname "" with
                        // userName "user42" shows "user42".
                        val chatHeadModel =
                            RecentHistoryModel(
                                user.uniqueId,
                                user.profileImageUrl,
                                user.userName,
                                user.gender,
                                user.status,
                                "",
                                0,
                                "",
                                user.userType,
                                user.nickname.ifEmpty { user.userName },
                            )
                        val activity = fragment.activity
                        // The chat only opens from a live `HomeActivity`; any other host, or one
                        // that is finishing or destroyed, silently skips it.
                        if (activity is HomeActivity && !activity.isFinishing && !activity.isDestroyed) {
                            val intentChat = Intent(activity, ChatActivity::class.java)
                            // The header travels as a JSON string under the "data" extra rather
                            // than as a parcelable.
                            val jsonStr = Gson().toJson(chatHeadModel, RecentHistoryModel::class.java)
                            intentChat.putExtra("data", jsonStr ?: "")
                            try {
                                // A failure to start the screen is caught and shown as an error
                                // toast, so the tap never crashes the fragment.
                                activity.startActivity(intentChat, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                            } catch (e: Exception) {
                                AppUtils.showErrorToast(e, activity, "Unable to open screen: ChatActivity", 0)
                            }
                        }
                    }
                }
            }
            3 -> {
                val user = value as ActiveUserModel
                // Taps on unverified users do nothing.
                if (user.isVerified) {
                    (fragment.activity as? HomeActivity)?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val intentProfile = Intent(activity, ProfileViewActivity::class.java)
                            // Only the id and status are passed, so the profile screen works from
                            // these two extras.
                            intentProfile.putExtra("_id", user.uniqueId)
                            intentProfile.putExtra("status", user.status)
                            try {
                                activity.startActivity(intentProfile, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                            } catch (e: Exception) {
                                AppUtils.showErrorToast(e, activity, "Unable to open screen: ProfileViewActivity", 0)
                            }
                        }
                    }
                }
            }
            4 -> {
                val user = value as ActiveUserModel
                val dialog = UnFriendDialog(fragment.requireActivity(), user)
                // The confirm callback reuses this class with code 5, which reaches the `else`
                // branch, so the dialog must invoke it with the user's `Int` unique id.
                dialog.onConfirm = MyFriendsClickHandler(fragment, 5)
                dialog.show()
            }
            else -> {
                // Only this branch takes an `Int` rather than a model.
                val uniqueId = value as Int
                fragment.viewModel.unFriendRequest(uniqueId)
            }
        }
    }
}
