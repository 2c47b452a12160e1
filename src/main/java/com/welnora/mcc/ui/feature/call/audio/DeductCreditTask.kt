/*
 * Runs the repository's deductCredit request with the stored amount and forwards every state to a
 * DeductCreditCollector.
 */
package com.welnora.mcc.ui.feature.call.audio

/**
 * Task to deduct call credits
 */
@Suppress("ktlint")
internal class DeductCreditTask(
    private val viewModel: AudioCallViewModel,
    private val amount: Int,
) {
    suspend fun execute() {
        viewModel.callRepository.deductCredit(amount).collect(
            DeductCreditCollector(viewModel)
        )
    }
}
