package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.app.manager.SignalRManager

/** Collects typing events for [event] and forwards them to [ChatViewModel.typingUserIds]. */
internal suspend fun observeTypingEvents(
    event: String,
    viewModel: ChatViewModel,
) {
    // Suspends until the source completes or this coroutine is cancelled.
    ObserveSignalR2Filter(SignalRManager.typingEvents, event)
        .collect(CallEventCollector(viewModel))
}
