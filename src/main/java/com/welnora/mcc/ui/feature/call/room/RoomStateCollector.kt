/*
 * Forwards each RoomState value unchanged to the view model's roomMessages and does no filtering
 * of its own.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.ui.feature.call.helper.RoomState
import kotlinx.coroutines.flow.FlowCollector

/** Collector that forwards [RoomState] values to [MyAudioRoomViewModel.roomMessages]. */
internal class RoomStateCollector(
    private val viewModel: MyAudioRoomViewModel,
) : FlowCollector<RoomState> {
    override suspend fun emit(value: RoomState) {
        viewModel.roomMessages.emit(value)
    }
}
