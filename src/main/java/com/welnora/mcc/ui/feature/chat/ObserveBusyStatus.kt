package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.app.manager.SignalRManager

/** Collects busy status events and forwards them to [ChatViewModel]. */
internal suspend fun observeBusyStatus(
    event: String,
    viewModel: ChatViewModel,
) {
    // Suspends until callEvents completes or this coroutine is cancelled.
    ObserveSignalR3Filter(SignalRManager.callEvents, event)
        .collect(BusyStatusCollector(viewModel))
}
