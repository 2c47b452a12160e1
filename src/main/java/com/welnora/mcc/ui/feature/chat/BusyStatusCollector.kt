package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the second value of each pair to [ChatViewModel.busyStatusEvents]. */
internal class BusyStatusCollector(
    val viewModel: ChatViewModel,
) : FlowCollector<Pair<String, Boolean>> {
    override suspend fun emit(value: Pair<String, Boolean>) {
        // The first value is dropped; observeBusyStatus has already filtered on it.
        viewModel.busyStatusEvents.emit(value.second)
    }
}
