/*
 * Requests the question groups from the common repository and routes each state to a
 * TipQuestionsCollector.
 */
package com.welnora.mcc.ui.feature.call.audio

/**
 * Task to load tip questions
 */
@Suppress("ktlint")
internal class LoadTipQuestionsTask(private val viewModel: AudioCallViewModel) {
    suspend fun execute() {
        viewModel.commonRepo.getQuestions().collect(
            TipQuestionsCollector(viewModel)
        )
    }
}
