/*
 * Joins SignalR user status events with the view model's count flow, which serves as the room id,
 * filters the result for the current room and pushes it into messageBuffer, and observe suspends
 * while this runs.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.remote.domain.GlobalMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine

/** Observes SignalR global events and converts them into room messages. */
internal class RoomMessageObserver(
    private val viewModel: MyAudioRoomViewModel,
) {
    suspend fun observe() {
        // combine waits until both flows have a value, then emits again whenever either one
        // changes.
        val messagesFlow = combine(
            SignalRManager.userStatusEvents,
            viewModel.count,
            ::combineMessages,
        )
        val roomFlow = RoomMessageFlow(messagesFlow, viewModel)
        roomFlow
            .buffer(Channel.UNLIMITED)
            .collect(MessageBufferCollector(viewModel))
    }

    private suspend fun combineMessages(
        pair: Pair<GlobalMessage, String>,
        roomId: Int,
    ): Triple<GlobalMessage, String, Int> = Triple(pair.first, pair.second, roomId)
}
