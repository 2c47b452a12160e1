/*
 * Relays each collected string unchanged into the view model's busyUserEvents flow.
 */
package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.FlowCollector

internal class BusyStatusForwarder(
    private val viewModel: ChatViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.busyUserEvents.emit(value)
    }
}
