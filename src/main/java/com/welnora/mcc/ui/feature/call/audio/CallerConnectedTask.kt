/*
 * Runs the repository's caller-connected request for one payload and hands every emitted state to
 * a CallerConnectedCollector.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.data.remote.domain.CallPayloadData

/**
 * Task to handle caller connected event
 */
@Suppress("ktlint")
internal class CallerConnectedTask(
    private val viewModel: AudioCallViewModel,
    private val callPayload: CallPayloadData,
) {
    suspend fun execute() {
        viewModel.callRepository.callerConnected(callPayload).collect(
            CallerConnectedCollector(viewModel)
        )
    }
}
