/*
 * Receives remote mic on/off values and re-emits each one into the view model's mutableRetries
 * flow.
 */
package com.welnora.mcc.ui.feature.call.video

import kotlinx.coroutines.flow.FlowCollector

internal class MicStateForwarder(private val viewModel: VideoCallViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.mutableRetries.emit(value)
    }
}
