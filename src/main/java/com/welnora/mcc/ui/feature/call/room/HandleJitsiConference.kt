/*
 * Joins the conference on binding.jitsiMeetView under a room name built from room.id: for example,
 * 42 gives CHN_42.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.data.remote.domain.JitsiConfModel

internal suspend fun UserAudioRoomActivity.handleJitsiConference(jitsiConf: JitsiConfModel, state: Unit) {
    val roomId = "CHN_${room.id}"
    audioRoomViewModel.joinConference(binding.jitsiMeetView, jitsiConf.ju, roomId, true)
}
