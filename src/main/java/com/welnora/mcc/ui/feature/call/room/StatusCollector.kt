/*
 * Forwards each status string unchanged to the view model's status, with no filtering or
 * transformation.
 */
package com.welnora.mcc.ui.feature.call.room

import kotlinx.coroutines.flow.FlowCollector

/** Forwards status updates to [MyAudioRoomViewModel.status]. */
internal class StatusCollector(
    private val viewModel: MyAudioRoomViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.status.emit(value)
    }
}
