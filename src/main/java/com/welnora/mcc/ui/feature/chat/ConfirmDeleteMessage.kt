/*
 * Serves as the yes/no callback for deleting one chat message. A true answer first drops every
 * item with that message id from the chat adapter's current list, then starts the delete request
 * in the view model's scope. A false answer does nothing.
 */
package com.welnora.mcc.ui.feature.chat

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import kotlinx.coroutines.launch

class ConfirmDeleteMessage(
    private val activity: ChatActivity,
    private val messageId: Int
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) {
            return
        }
        // Drop the message from the adapter's list right away
        val adapter = activity.chatAdapter
        if (adapter != null) {
            val updated = adapter.latestList.filter { item ->
                val msg = item as MessageHistoryModel
                msg.messageId != messageId
            }
            adapter.submitList(updated)
        }
        val viewModel = activity.viewModel
        // The list is updated before the request is launched, so the message leaves the screen
        // whatever the later result of the deletion.
        viewModel.viewModelScope.launch { viewModel.deleteMessage(messageId) }
    }
}
