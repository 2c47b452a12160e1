/*
 * Sits between an upstream AudioRoomState flow and a downstream RoomState collector, passing on
 * only the callState of each value in arrival order.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.ui.feature.call.helper.AudioRoomState
import com.welnora.mcc.ui.feature.call.helper.RoomState
import kotlinx.coroutines.flow.FlowCollector

/** Helper collector used to map [AudioRoomState] to [AudioRoomState.callState]. */
internal class CallStateMapCollector(
    private val collector: FlowCollector<RoomState>,
) : FlowCollector<AudioRoomState> {
    override suspend fun emit(value: AudioRoomState) {
        collector.emit(value.callState)
    }
}
