/*
 * Immutable call snapshot: direction, phase, payload, elapsed seconds, uid, and mic, speaker and
 * video toggles. A new instance starts outgoing and connecting, with every toggle on.
 */
package com.welnora.mcc.ui.feature.call.helper

import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.RemoteUserState

data class VideoCallServiceState(
    val remoteState: RemoteUserState = RemoteUserState(),
    val callType: CallType = CallType.OUTGOING,
    val callState: CallState = CallState.CONNECTING,
    val payload: CallPayloadData? = null,
    val seconds: Int = 0,
    val uid: Int = 0,
    val mic: Boolean = true,
    val speaker: Boolean = true,
    val video: Boolean = true,
)
