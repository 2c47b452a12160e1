package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each seen event of the current partner to [ChatViewModel.seenStatus]. */
internal class MessageSeenCollector(
    private val viewModel: ChatViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.seenStatus.emit(value)
    }
}
