/*
 * Sends each change of callState to a CallStateCollector. distinctUntilChanged drops updates where
 * only other fields changed, so side effects run once per change.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun observeCallState(
    viewModel: VideoCallViewModel,
    stateFlow: StateFlow<VideoCallServiceState>
) {
    stateFlow
        .map { it.callState }
        .distinctUntilChanged()
        .collect(CallStateCollector(viewModel, stateFlow))
}
