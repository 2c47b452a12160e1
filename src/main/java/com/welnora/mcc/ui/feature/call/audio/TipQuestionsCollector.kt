package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.UserInfoQuestionGroup
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for tip questions
 */
@Suppress("ktlint")
internal class TipQuestionsCollector(
    private val viewModel: AudioCallViewModel,
) : FlowCollector<UiState<List<UserInfoQuestionGroup>>> {

    override suspend fun emit(value: UiState<List<UserInfoQuestionGroup>>) {
        when (value) {
            is UiState.Idle -> Unit
            is UiState.Loading -> Unit

            is UiState.Success -> {
                // Replaces the whole list. Errors leave the previous list in place, which starts
                // out empty.
                viewModel.tipQuestionsState.value = value.data
            }

            is UiState.Error -> Unit
        }
    }
}
