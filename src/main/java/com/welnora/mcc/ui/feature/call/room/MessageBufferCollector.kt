/*
 * Ends the room message pipeline by handing each pair of a name and its ChannelDataModel to the
 * view model's messageBuffer.
 */
package com.welnora.mcc.ui.feature.call.room

import kotlinx.coroutines.flow.FlowCollector

/** Pushes processed messages into [MyAudioRoomViewModel.messageBuffer]. */
internal class MessageBufferCollector(
    private val viewModel: MyAudioRoomViewModel,
) : FlowCollector<Pair<String, com.welnora.mcc.data.remote.domain.ChannelDataModel>> {
    override suspend fun emit(value: Pair<String, com.welnora.mcc.data.remote.domain.ChannelDataModel>) {
        val (name, roomData) = value
        // Emits a new Pair holding the same name and room data.
        viewModel.messageBuffer.emit(Pair(name, roomData))
    }
}
