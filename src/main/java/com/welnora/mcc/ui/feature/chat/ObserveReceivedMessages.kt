package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.app.manager.SignalRManager
import kotlinx.coroutines.flow.filter

/** Forwards delivered message events for the active conversation. */
internal suspend fun ChatViewModel.observeReceivedMessages(userId: String) {
    // Matches on the pair's second element, unlike observeMessages, which matches the first.
    SignalRManager.receivedMessages.filter { it.second == userId }.collect(ReceivedMessageForwarder(this))
}
