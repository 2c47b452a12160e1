/*
 * Turns a single callback type into several chat-screen actions chosen by the action code fixed
 * when the handler is built. The menu listener builds handlers with codes 0, 1 and 5 for its
 * dialogs, and code 6 itself builds one with code 4 for a pending message. Each branch casts the
 * incoming value, then either updates the view model and the shared user list, closes the activity
 * with a result, opens a dialog, or scrolls the chat list. Coroutines run in the view model's
 * scope, so screen updates in the same branch happen without waiting for them.
 */
package com.welnora.mcc.ui.feature.chat

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import com.welnora.mcc.ui.dialog.DeleteMessageDialog
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * One callback type, dispatched on the action code. The value's type depends on the code: Int for
 * 0, 4, 5, 7 and other codes; the report dialog's Triple for 1; OnBackPressedCallback for 2;
 * MessageHistoryModel for 3; nullable GiftItemModel for 6. A value of the wrong type throws ClassCastException.
 */
class ChatActionHandler(private val activity: ChatActivity, private val action: Int) :
    (Any?) -> Unit {
    /**
     * The code never changes after construction, so each dialog or adapter needs its own handler
     * instance for the behaviour it expects.
     */
    override fun invoke(value: Any?) {
        when (action) {

            0 -> {
                val friendId = value as Int
                // The removal is only started here. The local list below is filtered at once,
                // without waiting for the remote call.
                activity.viewModel.viewModelScope.launch { activity.viewModel.performRemoveFriend(friendId) }

                // drop the removed friend from the list
                val updated = activity.userRepository.activeUsers.value.filter {
                    it.uniqueId != friendId
                }
                // The whole list is replaced with a filtered copy. For example, ids [3, 7, 9] with
                // friendId 7 become [3, 9]. An id that is not in the list leaves the contents
                // unchanged.
                activity.userRepository.activeUsers.value = updated

                // remember the removed friend id
                FriendTempRequest.sentRequestIds.add(friendId)
            }

            1 -> {
                // The report dialog hands over Triple(cause, description, block); the request
                // carries them with the reported partner's id.
                val (cause, description, block) = value as Triple<*, *, *>
                // With no chat partner, uniqueId is sent as null.
                val data = hashMapOf("uniqueId" to activity.chatPartner?.bPartyUniqueId,
                    "cause" to cause, "description" to description, "isBlock" to block)
                // A NonCancellable context detaches the job from the scope's job, so cancelling
                // that scope when the activity finishes does not cancel the report.
                activity.viewModel.viewModelScope.launch(NonCancellable) { activity.viewModel.reportUser(data) }
                activity.finish()
            }

            2 -> {
                // The value is only cast and never used. A value of another type still throws
                // here.
                value as OnBackPressedCallback
                val activityResultIntent = Intent()
                with(activityResultIntent) {
                    putExtra("userName", activity.chatPartner?.userName)
                }
                // RESULT_OK goes back with the partner's userName, which is null when there is no
                // partner.
                activity.setResult(Activity.RESULT_OK, activityResultIntent)
                activity.finish()
            }

            3 -> {
                val m = value as MessageHistoryModel
                val messageId = m.messageId
                DeleteMessageDialog(activity).apply {
                    // Only the message id is passed on, and it is bound to this dialog's confirm
                    // callback.
                    callback = ConfirmDeleteMessage(activity, messageId)
                    show()
                }
            }

            4 -> {
                val index = value as Int
                // The list scrolls to the position just before the given value. For example, 5
                // scrolls to adapter position 4.
                activity.binding.chatRecyclerView.smoothScrollToPosition(index - 1)
            }

            5 -> {
                val friendId = value as Int
                // The request is made directly, not inside a coroutine. The id is then recorded
                // locally as pending.
                activity.viewModel.sendFriendRequest(friendId)
                FriendTempRequest.pendingRequestIds.add(friendId) // save pending requests
            }

            6 -> {
                val m = value as GiftItemModel?
                if (m != null) {
                    // A missing profile counts as 0 credits. Equal amounts pass, so 10.0 credits
                    // is enough for a gift priced 10.
                    if ((activity.safeStore.userProfile?.credits ?: 0.0f) >= m.price) {
                        activity.viewModel.viewModelScope.launch {
                            // The image URL is the content and the gift id is sent as a string,
                            // with type "gift".
                            activity.viewModel.sendMessage(m.imageUrl, m.id.toString(), "gift")
                        }
                        // The pending message gets a code-4 handler, so its callback scrolls the
                        // list. A null gift does nothing at all.
                        activity.chatAdapter?.addPendingMessage(
                            m.imageUrl,
                            "gift",
                            ChatActionHandler(activity, 4)
                        )
                    } else {
                        LowBalanceAlertDialog(activity).show()
                    }
                }
            }

            7 -> {
                val index = value as Int
                // This branch does the same index-minus-one scroll as code 4.
                activity.binding.chatRecyclerView.smoothScrollToPosition(index - 1)
            }

            else -> {
                // Any code without its own branch falls back to the same scroll.
                val index = value as Int
                activity.binding.chatRecyclerView.smoothScrollToPosition(index - 1)
            }
        }
    }
}
