package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.app.manager.SignalRManager
import kotlinx.coroutines.flow.filter

/** Listens for busy indicators scoped to the current conversation. */
internal suspend fun ChatViewModel.observeBusyStatus(userId: String) {
    // Only busy events whose id equals userId reach busyUserEvents.
    SignalRManager.busyStatusEvents.filter { userId == it }.collect(BusyStatusForwarder(this))
}
