/*
 * Sends a chat message through the chat repository and turns each emitted state into side effects.
 * A success carries the remaining credits, which are pushed to the view model's credit flow and
 * then saved in the store. Errors are only logged.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.SendMessageModel

class SendMessageJob(
    private val viewModel: AudioCallViewModel,
    private val params: HashMap<String, Any>
) {
    suspend fun run() {
        viewModel.chatRepository.sendMessage(params)
            .collect { uiState ->
                handleState(uiState)
            }
     }

    private suspend fun handleState(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Success -> handleSuccess(uiState)
            is UiState.Error -> handleError(uiState.message)
            else -> Unit
        }
    }

    private suspend fun handleSuccess(uiState: UiState.Success<*>) {
        // Internal users skip credit tracking entirely.
        if (viewModel.safeStore.isInternalUser()) return
        // A null credit count returns here, leaving the shown and stored credits unchanged.
        val remaining = (uiState.data as SendMessageModel).credits ?: return
        val creditF = remaining.toFloat()
        viewModel.creditsFlowMutable.emit(creditF)
        viewModel.safeStore.updateCredits(creditF)
    }

    private fun handleError(message: String) {
        AppUtils.logMessage("SEND_MESSAGE_FAILED: ", message, "CallingFlow-->")
    }
}
