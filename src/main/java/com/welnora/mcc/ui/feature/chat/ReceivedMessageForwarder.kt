/*
 * Passes each message-and-user-id pair collected by observeReceivedMessages on to the view model's
 * messageEvents flow.
 */
package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import kotlinx.coroutines.flow.FlowCollector

internal class ReceivedMessageForwarder(
    private val viewModel: ChatViewModel,
) : FlowCollector<Pair<MessageHistoryModel, String>> {
    override suspend fun emit(value: Pair<MessageHistoryModel, String>) {
        // Rebuilds an equal pair, keeping the message first and the id second.
        viewModel.messageEvents.emit(value.first to value.second)
    }
}
