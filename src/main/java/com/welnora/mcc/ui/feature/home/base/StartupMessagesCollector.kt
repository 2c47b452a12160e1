/*
 * Forwards successful popup results as a list to the view model's eventBus, ignoring every other
 * state.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.PopupModel
import kotlinx.coroutines.flow.FlowCollector

class StartupMessagesCollector(private val viewModel: HomeViewModel) : FlowCollector<UiState<Any?>> {

    override suspend fun emit(value: UiState<Any?>) {
        if (value !is UiState.Success<*>) return
        viewModel.eventBus.emit(value.data as List<PopupModel>)
    }
}
