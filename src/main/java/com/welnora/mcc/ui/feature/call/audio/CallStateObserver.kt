/*
 * Reduces each service state to its call state and drops repeats, so the collector runs once per
 * state change rather than on every service update.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.ui.feature.call.helper.AudioCallServiceState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class CallStateObserver(
    private val viewModel: AudioCallViewModel, private val stateFlow: StateFlow<AudioCallServiceState>
) {
    suspend fun observe() {
        stateFlow.map {
            it.callState
        }.distinctUntilChanged().collect(CallStateCollector(viewModel, stateFlow))
    }
}
