/*
 * Action 0 treats the value as a selected gift and sends it, while any other action treats the
 * value as a Boolean and fades the message input in or out.
 */
package com.welnora.mcc.ui.feature.call.video

import android.view.View
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog

class VideoCallGiftHandler(private val activity: VideoCallActivity, private val actionId: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                val giftItem = value as GiftItemModel
                // A missing profile or missing credits count as zero; for example, credits 5 and
                // price 10 show the low-balance dialog unless the user is internal.
                if ((activity.safeStore.getUserProfile()
                        ?.credits
                        ?.toDouble()
                        ?: 0.0) < giftItem.price
                    && !activity.safeStore.isInternalUser()
                ) {
                    LowBalanceAlertDialog(activity).show()
                } else {
                    val imageUrl = giftItem.imageUrl
                    val id = giftItem.id.toString()
                    val hashMap = HashMap<String, Any>()
                    // The recipient is the remote party's uid from the service state, sent as a
                    // string along with the gift id and image URL.
                    hashMap["bPartyUniqueId"] = activity.viewModel.serviceState
                        .value.remoteState.uid.toString()
                    hashMap["message"] = imageUrl
                    hashMap["giftId"] = id
                    hashMap["contentType"] = "gift"
                    activity.viewModel.sendMessage(hashMap)
                    activity.showGift(
                        "You",
                        giftItem.imageUrl,
                        activity.safeStore.getUserProfile()
                            ?.profileImageUrl
                    )
                    activity.playGiftTone()
                }
            }
            else -> {
                val bool = value as Boolean
                activity.binding.messageInputLayout.animate()
                    .alpha(if (bool) 1f else 0f)
                    .setDuration(200).withEndAction(
                        Runnable {
                            // Visibility changes only after the 200 ms fade ends, so a view that
                            // is fading out stays laid out until it is fully transparent.
                            activity.binding.messageInputLayout.visibility =
                                if (bool) View.VISIBLE else View.GONE
                        }
                    )
            }
        }
    }
}
