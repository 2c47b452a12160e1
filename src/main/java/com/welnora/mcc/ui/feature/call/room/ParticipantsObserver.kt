package com.welnora.mcc.ui.feature.call.room

/** Observes participant info from the room manager and forwards it to [MyAudioRoomViewModel.giftEvents]. */
internal class ParticipantsObserver(
    private val viewModel: MyAudioRoomViewModel,
) {
    suspend fun observe() {
        // Suspends while events keeps emitting; cancel the calling coroutine to stop.
        viewModel.jitsiRoomManager.participantsInfoObServable.collect(ParticipantsCollector(viewModel))
    }
}
