/*
 * Dispatches the audio-room events for UserAudioRoomActivity by action code, with p1 cast to the
 * type each action expects. Sending a gift first updates the room locally and over the channel,
 * then reports the gift to the server. The server call is given a new instance of this class with
 * action 5 as its callback, which zeroes parent.credits and shows the low-balance dialog. The
 * other actions change the mic state, show the speak invite, open the exit dialog, send a friend
 * request, pass talking state to the debouncer or open the gift sheet.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.feature.call.dialog.ExitRoomDialog
import com.welnora.mcc.ui.feature.chat.FriendTempRequest
import com.welnora.mcc.ui.helper.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserAudioRoomCallbacks(
    private val parent: UserAudioRoomActivity, private val action: Int
) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // A null gift does nothing.
                val gift = p1 as GiftItemModel? ?: return
                // The stored profile's credits are preferred. parent.credits is used only when no
                // profile is stored.
                val credit =
                    parent.safeStore.getUserProfile()?.credits ?: parent.credits
                // A balance equal to the gift price is enough to send it.
                if (credit >= gift.price) {
                    // The message is marked type "5" and carries the gift's image and price, and
                    // the channel data wrapping it is marked "5" too.
                    val message = parent.buildSelfUser()
                        .copy(message = "Sent a gift", type = "5", giftUrl = gift.imageUrl)
                        .copy(gift = gift.price)

                    val data = parent.buildChannelData().copy(user = message, type = "5")

                    // The gift is shown in the local thread, sent to everyone and animated before
                    // the server request is made. So the room already shows it even if the server
                    // later calls back through action 5.
                    parent.threadAdapter.addUser(message)

                    parent.audioRoomViewModel.sendMessageToAll(data)

                    parent.playGiftAnimation()

                    val bodyData = hashMapOf<String, Any>(
                        "bPartyUniqueId" to parent.room.creatorUniqueId.toString(),
                        "message" to gift.imageUrl.toString(),
                        "giftId" to gift.id.toString(),
                        "contentType" to "gift"
                    )
                    // The request runs in the view model's scope, so it is not tied to the
                    // activity's lifecycle.
                    parent.audioRoomViewModel.viewModelScope.launch {
                        parent.audioRoomViewModel.sendGift(
                            bodyData,
                            UserAudioRoomCallbacks(parent, 5)
                        )
                    }
                } else LowBalanceAlertDialog(parent).show()
            }

            1 -> {
                val isMuted = p1 as Boolean
                // The mic toggle is started on the main dispatcher inside the activity's lifecycle
                // scope.
                parent.lifecycleScope.launch(Dispatchers.Main) {
                    parent.toggleSpeakingState(isMuted, Unit)
                }
            }

            2 -> {
                val responseStatus = p1 as Int
                // Posting to recyclerView4 runs the check on the UI thread after pending layout.
                // Only statuses 0 and 3 show the invite dialog.
                parent.binding.recyclerView4.post {
                    when (responseStatus) {
                        0, 3 -> {
                            parent.showSpeakInviteDialogToUser()
                        }
                    }
                }
            }

            3 -> {
                ExitRoomDialog(RoomActionCallback2(parent, 4))
                    .show(parent.supportFragmentManager, "ExitRoomDialog")
            }

            4 -> {
                // The creator id is added to pendingRequestIds and the icon is set to pending
                // before the request is sent, so the UI shows pending right away.
                val id = parent.room.creatorUniqueId
                Util.showToast(parent, "Friend request sent")
                FriendTempRequest.pendingRequestIds.add(parent.room.creatorUniqueId)
                parent.binding.imageMyFriend.setImageResource(R.drawable.ic_pending_friend)
                parent.chatViewModel.sendFriendRequest(id)
                parent.binding.imageMyFriend.visibility = View.VISIBLE
                parent.binding.friendView.visibility = View.GONE
            }

            5 -> {
                p1 as String
                // Zeroing credits means a later gift check that falls back to parent.credits finds
                // 0.
                parent.credits = 0f
                LowBalanceAlertDialog(parent).show()
            }

            6 -> {
                val isTalking = p1 as Boolean
                // If no debouncer is set, the talking state is dropped.
                parent.debouncer?.setSpeaking(isTalking)
            }

            else -> {
                val gift = p1 as GiftItemModel
                // The gift is set on the dialog before it is shown, so the sheet opens with that
                // gift.
                parent.giftDialog.gift = gift
                parent.giftDialog.show(
                    parent.supportFragmentManager, "GiftBottomSheetDialog"
                )
            }
        }
    }
}
