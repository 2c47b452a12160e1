package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each pair as a new pair to [ChatViewModel.connectivityEvents]. */
internal class ConnectivityCollector(
    val viewModel: ChatViewModel,
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        // A new Pair with equal values, so it compares equal to the received one.
        viewModel.connectivityEvents.emit(Pair(value.first, value.second))
    }
}
