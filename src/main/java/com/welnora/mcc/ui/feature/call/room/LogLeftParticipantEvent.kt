/*
 * Writes a left-participant event string to the log under the UserAudioRoomActivity tag.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.app.helper.log

private suspend fun UserAudioRoomActivity.logLeftParticipantEvent(it: String, ignored: Unit) {
    log("UserAudioRoomActivity", "leftParticipantEvent: $it")
}
