/*
 * Stores the loaded question groups in the view model's tipQuestionsState when the request
 * succeeds. Loading and error states are ignored, so after a failure the previous list, which
 * starts empty, stays visible.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.QuestionGroup
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for tip questions
 */
@Suppress("ktlint")
internal class TipQuestionsCollector(
    private val viewModel: AudioCallViewModel,
) : FlowCollector<UiState<List<QuestionGroup>>> {

    override suspend fun emit(value: UiState<List<QuestionGroup>>) {
        when (value) {
            is UiState.Loading -> Unit

            is UiState.Success -> {
                // Replaces the whole list rather than merging it, so a second successful load
                // overwrites the first.
                viewModel.tipQuestionsState.value = value.data
            }

            is UiState.Error -> Unit
        }
    }
}
