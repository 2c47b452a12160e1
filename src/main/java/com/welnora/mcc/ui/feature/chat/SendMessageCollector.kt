/*
 * Processes the states of a send-message request. On success it emits the server response to the
 * view model and relays the message over SignalR to the current chat partner. When the response
 * carries credits, it also stores the new balance and emits it. On error it shows the error text,
 * and it ignores other states. The content type comes through the constructor because the response
 * is not used as its source.
 */
package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import com.welnora.mcc.data.remote.domain.SendMessageModel
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.helper.DateTimeUtil
import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageCollector(
    private val viewModel: ChatViewModel,
    private val contentType: String
) : FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) {
        when (value) {
            is UiState.Success<*> -> {
                val safeStore = viewModel.safeStore
                // Success data of any type other than SendMessageModel makes this cast throw
                // ClassCastException.
                val response = value.data as SendMessageModel
                viewModel.messageSentEvents.emit(response)
                val messageId = response.messageId
                val messageText = response.message
                // Read when the state arrives, so it names whichever chat is current at that
                // moment.
                val destName = viewModel.currentChat?.userName
                // Sent with status "sent" and the sender's id, or 0 when no profile is loaded. An
                // unknown recipient name is sent as an empty string.
                SignalRManager.send(
                    "SendMessageToClientV2",
                    MessageHistoryModel(
                        messageId = messageId,
                        senderId = safeStore.userProfile?.uniqueId ?: 0,
                        message = messageText,
                        contentType = contentType,
                        status = "sent",
                        timestampUtc = DateTimeUtil.currentDateTime()
                    ),
                    destName ?: ""
                )
                // A null credits field skips both the save and the emit. Otherwise the same Float
                // value goes to storage and then to listeners.
                response.credits?.let { updatedCredits ->
                    safeStore.updateCredits(updatedCredits.toFloat())
                    viewModel.creditsEvents.emit(updatedCredits.toFloat())
                }
            }

            is UiState.Error -> {
                viewModel.sendEvent(UiEvent.ShowError(value.message))
            }

            else -> Unit
        }
    }
}
