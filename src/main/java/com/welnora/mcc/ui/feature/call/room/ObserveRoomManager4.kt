/*
 * Takes each non-empty value of the view model's message flow as an id and passes SignalR's typing
 * flags for that id to a StatusCollector.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.app.manager.SignalRManager
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * For the latest non-empty id, relays the matching SignalR values to the collector
 **/
internal class ObserveRoomManager4(private val viewModel: MyAudioRoomViewModel) {
    suspend fun observe() {
        // transformLatest cancels the previous inner collection when a new id arrives, so flags
        // for an earlier id stop reaching the collector.
        viewModel.message
            .filter { it.isNotEmpty() }
            .transformLatest { userId -> emitAll(SignalRManager.typingEvents.filter { it.first == userId }.map { (_, isTyping) -> isTyping }) }
            .collect(StatusCollector(viewModel))
    }
}
