package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the second value of each pair to [ChatViewModel.typingUserIds]. */
internal class CallEventCollector(
    val viewModel: ChatViewModel,
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        // The first value is dropped here; observeTypingEvents has already filtered on it.
        viewModel.typingUserIds.emit(value.second)
    }
}
