/*
 * On success, this collector shows a confirmation and sets blockedState to false. On error it
 * shows the error message, and other states change nothing.
 */
package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.base.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UnBlockUserCollector(
    private val viewModel: ChatViewModel
) :
    FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) {
        if (value is UiState.Success<*>) {
            viewModel.sendEvent(UiEvent.ShowMessage("User unblocked"))
            // blockedState is only cleared after the server confirms, so a failed unblock leaves
            // it unchanged.
            viewModel.blockedState.value = false
        } else if (value is UiState.Error) {
            viewModel.sendEvent(UiEvent.ShowError(value.message))
        }
    }
}
