/*
 * Forwards every ParticipantsInfo update unchanged to the view model's giftEvents, and null values
 * are passed on rather than filtered out.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.ui.feature.call.helper.ParticipantsInfo
import kotlinx.coroutines.flow.FlowCollector

/** Collector for participant info updates. */
internal class ParticipantsCollector(
    private val viewModel: MyAudioRoomViewModel,
) : FlowCollector<ParticipantsInfo?> {
    override suspend fun emit(value: ParticipantsInfo?) {
        viewModel.giftEvents.emit(value)
    }
}
