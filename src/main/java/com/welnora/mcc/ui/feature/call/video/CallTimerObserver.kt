/*
 * Builds the timer pipeline. Service states are narrowed to CONNECTED ones, repeated seconds
 * values are dropped, and each new second reaches a CallTimerCollector. observe suspends until its
 * coroutine is cancelled.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal class CallTimerObserver(
    private val stateFlow: StateFlow<VideoCallServiceState>,
    private val viewModel: VideoCallViewModel,
    private val validateIntervalSeconds: Int
) {

    suspend fun observe() {
        val flow = ConnectedStateFlow(stateFlow)
        val distinctFlow = flow.distinctUntilChangedBy { it.seconds }
        distinctFlow.collect(CallTimerCollector(viewModel, validateIntervalSeconds))
    }
}
