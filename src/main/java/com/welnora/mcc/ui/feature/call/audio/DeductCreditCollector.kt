/*
 * Applies each state from a credit deduction request to the view model. On success it stores the
 * low-credit flag, saves the new balance in SafeStore and emits that balance on creditsFlow. On an
 * error it ends the call with DEDUCT_CREDIT and emits ENDED, while loading states are ignored.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.CreditHistory
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for credit deduction
 */
@Suppress("ktlint")
internal class DeductCreditCollector(
    private val viewModel: AudioCallViewModel,
) : FlowCollector<UiState<*>> {

    override suspend fun emit(value: UiState<*>) {
        viewModel.handleCreditState(value)
    }
}

@Suppress("ktlint")
private suspend fun AudioCallViewModel.handleCreditState(state: UiState<*>) {
    when (state) {
        is UiState.Success<*> -> {
            // Requires that a Success from deductCredit carry a CreditHistory; any other payload
            // type makes this cast throw.
            val creditHistory = state.data as CreditHistory
            lowCredits = creditHistory.isLowCredits
            safeStore.updateCredits(creditHistory.credits)
            creditsFlowMutable.emit(creditHistory.credits)
        }

        is UiState.Error -> {
            // If due to some err on api invocation, then end call
            callService?.endCall(
                CallEndReason.DEDUCT_CREDIT,
                null,
            )
            // ENDED is emitted even when callService is null and endCall did nothing, so screen
            // observers still learn the call has stopped.
            callStateFlowMutable.emit(CallState.ENDED)
            log("CallingFlow-->", "DEDUCT_CREDIT_FAILED")
        }

        else -> Unit
    }
}
