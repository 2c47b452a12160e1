package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.app.manager.SignalRManager

/** Collects values equal to [event] from [SignalRManager.mutableMessageSeenEvents] into a [MessageSeenCollector]. */
internal suspend fun observeMessageSeen(
    event: String,
    viewModel: ChatViewModel,
) {
    // Suspends until the source completes or the calling coroutine is cancelled.
    ObserveSignalR1Filter(SignalRManager.mutableMessageSeenEvents, event)
        .collect(MessageSeenCollector(viewModel))
}
