package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.data.remote.domain.JitsiConfModel

/**
 * Joins the Jitsi conference of the host room once the conference model arrives.
 */
class JitsiConfHandler(private val activity: MyAudioRoomActivity) {
    operator fun invoke(conf: JitsiConfModel) {
        // hostRoom must be set before this runs; the !! throws otherwise.
        val channelId = "CHN_" + activity.hostRoom!!.id
        activity.roomViewModel.joinConference(activity.binding.jitsiMeetView, conf.ju, channelId, false)
    }
}
