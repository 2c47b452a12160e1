/*
 * Applies the result of sending a chat message. A success carries a credit balance, which is
 * emitted through mutableCredits and then saved to safeStore. An error is only logged.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.SendMessageModel
import kotlinx.coroutines.flow.FlowCollector

class SendMessageCollector(
    private val viewModel: VideoCallViewModel
) : FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) {
        handleState(value)
    }

    private suspend fun handleState(state: UiState<*>) {
        when (state) {

            is UiState.Success<*> -> {
                // Credits are left untouched when the store says they should not be updated
                if (viewModel.safeStore.isInternalUser()) return
                // Throws ClassCastException if the success data is not SendMessageModel.
                val creditObj = state.data as SendMessageModel
                // When credits is null the handler returns without emitting or saving anything.
                val credit = creditObj.credits?.toFloat() ?: return
                viewModel.mutableCredits.emit(credit)
                viewModel.safeStore.updateCredits(credit)
            }

            is UiState.Error -> {
                AppUtils.logMessage("SEND_MESSAGE_FAILED: ", state.message, "CallingFlow-->")
            }

            else -> Unit
        }
    }
}
