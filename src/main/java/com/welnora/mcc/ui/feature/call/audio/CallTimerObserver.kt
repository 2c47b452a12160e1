/*
 * Passes the service state to the timer collector only when its seconds value changes, so other
 * updates don't repeat the display, billing and validation work.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.ui.feature.call.helper.AudioCallServiceState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal class CallTimerObserver(
    private val flow: StateFlow<AudioCallServiceState>, private val viewModel: AudioCallViewModel,
    private val interval: Int
) {
    suspend fun observe() {
        flow.distinctUntilChangedBy {
            it.seconds
        }.collect(
            CallTimerCollector(interval, viewModel)
        )
    }
}
