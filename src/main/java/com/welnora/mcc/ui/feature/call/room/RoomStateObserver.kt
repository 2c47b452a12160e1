package com.welnora.mcc.ui.feature.call.room

import kotlinx.coroutines.flow.distinctUntilChanged

/** Observes room manager state changes and forwards them to the ViewModel. */
internal class RoomStateObserver(
    private val viewModel: MyAudioRoomViewModel,
) {
    suspend fun observe() {
        // distinctUntilChanged runs after mapping, so updates that change only other fields are
        // skipped.
        CallStateFlow(
            viewModel.jitsiRoomManager.roomStateFlow,
        )
            .distinctUntilChanged()
            .collect(RoomStateCollector(viewModel))
    }
}
