/*
 * Wraps a flow of message, string and room id triples so that collecting it yields only the pairs
 * that RoomMessageFilterCollector lets through for the view model.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.data.remote.domain.GlobalMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow operator that filters incoming SignalR messages for the current room. */
internal class RoomMessageFlow(
    private val source: Flow<Triple<GlobalMessage, String, Int>>,
    private val viewModel: MyAudioRoomViewModel,
) : Flow<Pair<String, com.welnora.mcc.data.remote.domain.ChannelDataModel>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, com.welnora.mcc.data.remote.domain.ChannelDataModel>>) {
        // Each collect starts a new collection of source.
        source.collect(RoomMessageFilterCollector(collector, viewModel))
    }
}
