package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.app.manager.SignalRManager
import kotlinx.coroutines.flow.filter

/** Observes incoming chat messages for a single conversation. */
internal suspend fun ChatViewModel.observeMessages(userId: String) {
    // Only pairs whose first element equals userId reach the list.
    SignalRManager.messages.filter { it.first == userId }.collect { pair ->
        val message = pair.second
        // Inserting at index 0 keeps the newest message at the head.
        messages.add(0, message)
    }
}
