/*
 * Copies each emitted local state into the view model's local-state holder, replacing the previous
 * value.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.LocalState
import kotlinx.coroutines.flow.FlowCollector

internal class LocalStateCollector(
    private val viewModel: VideoCallViewModel
) : FlowCollector<LocalState> {

    override suspend fun emit(state: LocalState) {
        viewModel._localState.value = state
    }
}
