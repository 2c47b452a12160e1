package com.welnora.mcc.ui.feature.call.room

/**
 * Forwards room events to the view model's latest event flow
 **/
internal class ObserveRoomManager5(private val viewModel: MyAudioRoomViewModel) {
    suspend fun observe() {
        // Suspends while roomEvents keeps emitting, re-emitting each event in arrival order.
        viewModel.jitsiRoomManager.participantLeftFlow.collect { event -> viewModel.latestEvent.emit(event) }
    }
}
