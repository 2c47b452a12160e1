/*
 * Reduces each message triple to a pair of its string and its room data, and emits that pair only
 * for other users' messages in the current room.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.data.remote.domain.GlobalMessage
import kotlinx.coroutines.flow.FlowCollector

/** Filters incoming SignalR messages for the current room, skipping the user's own messages. */
internal class RoomMessageFilterCollector(
    private val collector: FlowCollector<Pair<String, com.welnora.mcc.data.remote.domain.ChannelDataModel>>,
    private val viewModel: MyAudioRoomViewModel,
) : FlowCollector<Triple<GlobalMessage, String, Int>> {
    override suspend fun emit(value: Triple<GlobalMessage, String, Int>) {
        // A message with no roomData yields null and is skipped.
        val result = value.first.roomData?.let { roomData ->
            if (value.first.senderId != viewModel.userId && roomData.roomId == value.third) {
                Pair(value.second, roomData)
            } else {
                null
            }
        }
        if (result != null) collector.emit(result)
    }
}
