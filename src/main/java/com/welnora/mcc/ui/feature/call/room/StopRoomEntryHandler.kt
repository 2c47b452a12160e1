package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.app.helper.log

/**
 * Marks the host as present, sends the room entry event to everyone and logs the flag.
 */
class StopRoomEntryHandler(private val activity: MyAudioRoomActivity) {
    operator fun invoke(stopRoomEntry: Boolean) {
        // hostPresent is set whatever stopRoomEntry is; the flag is only logged.
        activity.hostPresent = true
        val msg = activity.buildChannelData().copy(type = "11")
        activity.roomViewModel.sendMessageToAll(msg)
        log("RoomFlow", "stopRoomEntry: $stopRoomEntry")
    }
}
