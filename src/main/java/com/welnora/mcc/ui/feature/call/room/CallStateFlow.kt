/*
 * Turns a flow of AudioRoomState into a flow of each value's callState, working as a hand-written
 * map operator.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.ui.feature.call.helper.AudioRoomState
import com.welnora.mcc.ui.feature.call.helper.RoomState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow operator that maps [AudioRoomState] to their [AudioRoomState.callState]. */
internal class CallStateFlow(
    private val source: Flow<AudioRoomState>,
) : Flow<RoomState> {
    override suspend fun collect(collector: FlowCollector<RoomState>) {
        // Each collect starts a new collection of source, and every upstream value goes to the
        // downstream collector in arrival order.
        source.collect(CallStateMapCollector(collector))
    }
}
