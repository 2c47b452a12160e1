/*
 * Turns two call-screen events into actions, chosen by the actionType given at construction: 0
 * handles a chosen gift, and any other value handles a back press. A gift is first checked against
 * the user's credits. It is then sent twice, once as a SignalR message to the remote user and once
 * through the view model's sendMessage, and is finally shown on this screen. A back press ends a
 * connected call at once; otherwise it asks for confirmation in an ExitRoomDialog.
 */
package com.welnora.mcc.ui.feature.call.audio

import androidx.activity.OnBackPressedCallback
import com.welnora.mcc.R
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.dialog.ExitRoomDialog

/**
 * The argument p1 must match actionType, or the cast fails: a GiftItemModel for 0 and an
 * OnBackPressedCallback for any other value.
 */
class AudioCallActionHandler(val activity: AudioCallActivity, val actionType: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                val gift = p1 as GiftItemModel
                val isPaid = activity.safeStore.getUserProfile()?.credits ?: 0f
                // A missing profile or missing credits count as 0. For example, credits of 10
                // against a price of 15 open the low-balance dialog and send nothing, unless the
                // user is internal.
                if (isPaid < gift.price  && !activity.safeStore.isInternalUser()) {
                    val dialog = LowBalanceAlertDialog(activity)
                    dialog.show()
                } else {
                    // Send gift
                    val giftImageUrl = gift.imageUrl
                    val giftId = gift.id
                    val senderId = SignalRManager.userToken
                    val viewModel = activity.viewModel
                    // With no call payload, the recipient is an empty string.
                    val remoteUserId = viewModel.callPayload?.userName ?: ""

                    SignalRManager.send(
                        "SendMessageToClient",
                        payload = giftImageUrl,
                        toUserId = remoteUserId
                    )

                    val params: HashMap<String, Any> = HashMap()
                    // If callPayload is null, toString on the nullable value stores the text
                    // "null".
                    params["bPartyUniqueId"] = viewModel.callPayload?.uniqueId.toString()
                    params["message"] = giftImageUrl
                    params["giftId"] = giftId.toString()
                    params["contentType"] = "gift"

                    viewModel.sendMessage(params)

                    val profile = activity.safeStore.getUserProfile()
                    // The gift is shown here after both sends have been issued, with the label
                    // "You" and the user's own profile image.
                    activity.showGift("You", giftImageUrl, profile?.profileImageUrl)
                }
            }
            else -> {
                val callback = p1 as OnBackPressedCallback
                if (activity.viewModel.isConnected()) {
                    activity.endCall(CallEndReason.USER_ENDED)
                } else {
                    val dialog = ExitRoomDialog(
                        AudioCallDeferredAction(
                            activity,
                            0
                        )
                    )
                    dialog.title = activity.getString(R.string.exit_call)
                    dialog.message = activity.getString(R.string.the_call_is_in_progress_exiting_now)
                    dialog.show(activity.supportFragmentManager, "ExitRoomDialog")
                }
            }
        }
    }
}
