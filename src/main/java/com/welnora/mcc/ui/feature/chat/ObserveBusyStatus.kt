package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.app.manager.SignalRManager
import kotlinx.coroutines.flow.filter

/** Collects busy status events and forwards them to [ChatViewModel]. */
internal suspend fun observeBusyStatus(
    event: String,
    viewModel: ChatViewModel,
) {
    // Suspends until callEvents completes or this coroutine is cancelled.
    ObserveSignalR3Filter(SignalRManager.callEvents, event)
        .collect(BusyStatusCollector(viewModel))
}

/** Listens for busy indicators scoped to the current conversation. */
internal suspend fun ChatViewModel.observeBusyStatus(userId: String) {
    // Only busy events whose id equals userId reach busyUserEvents.
    SignalRManager.busyStatusEvents.filter { userId == it }.collect(BusyStatusForwarder(this))
}
