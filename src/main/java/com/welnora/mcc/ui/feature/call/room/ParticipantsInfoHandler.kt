package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.ui.feature.call.helper.ParticipantsInfo

/**
 * Clears the pending room title whenever the participants info changes.
 */
class ParticipantsInfoHandler(private val activity: MyAudioRoomActivity) {
    operator fun invoke(info: ParticipantsInfo?) {
        // The info contents are unused; any update clears the title.
        activity.pendingRoomTitle = ""
    }
}
