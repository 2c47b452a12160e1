/*
 * Sets lastName to an empty string, whatever participant info arrives.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.ui.feature.call.helper.ParticipantsInfo

internal suspend fun UserAudioRoomActivity.resetLastName(it: ParticipantsInfo?, state: Unit) {
    lastName = ""
}
