/*
 * Turns real-time engine callbacks into a closed set of values, so a when expression over RtcEvent
 * can cover every case without an else branch. Most cases carry the numeric uid they concern.
 */
package com.welnora.mcc.ui.feature.call.helper

sealed class RtcEvent {
    data class JoinSuccess(val channel: String?, val uid: Int) : RtcEvent()
    data class UserJoined(val uid: Int) : RtcEvent()
    data class UserOffline(val uid: Int) : RtcEvent()
    data class UserMute(val uid: Int, val muted: Boolean) : RtcEvent()
    data class VolumeIndicator(val uid: Int, val volume: Int) : RtcEvent()
    data class NetworkQuality(val uid: Int, val quality: Int) : RtcEvent()
    data class Error(val error: Int) : RtcEvent()
    data class MessageReceived(val uid: Int, val data: String?) : RtcEvent()
    data class Stats(val users: Int) : RtcEvent()
    /**
     * Carries no data, so a single shared instance stands for every connection loss.
     */
    object ConnectionLost : RtcEvent()
}
