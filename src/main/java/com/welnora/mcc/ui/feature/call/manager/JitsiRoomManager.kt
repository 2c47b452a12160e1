/*
 * Holds the live state of one Jitsi conference for the UI: a state flow with the room's call
 * state, and shared flows for joined participant ids, departed participant ids and local
 * participant info. RoomBroadcastReceiver is built with this manager and writes into the mutable
 * flows as SDK broadcast events arrive, while observers read the read-only views. Outgoing
 * commands such as muting go the other way, as local broadcasts to the SDK. The user info is
 * filled once, at construction, from the stored profile.
 */
package com.welnora.mcc.ui.feature.call.manager

import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.ui.feature.call.helper.AudioRoomState
import com.welnora.mcc.ui.feature.call.helper.ParticipantsInfo
import com.welnora.mcc.ui.feature.call.helper.RoomState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.jitsi.meet.sdk.BroadcastIntentHelper
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import org.jitsi.meet.sdk.JitsiMeetView

class JitsiRoomManager {

    var meetView: JitsiMeetView? = null

    val broadcastReceiver = RoomBroadcastReceiver(this@JitsiRoomManager)

    val userInfo = JitsiMeetUserInfo()

    /**
     * Starts in CONNECTING; the receiver changes only callState through copy, so the second field
     * keeps whatever value it was given here.
     */
    val mutableRoomState = MutableStateFlow(
        AudioRoomState(RoomState.CONNECTING, "")
    )

    val roomStateFlow = mutableRoomState.asStateFlow()

    /**
     * No replay, so an id emitted before a collector subscribes is never seen by it; with
     * DROP_OLDEST, tryEmit never fails, and a sixth id waiting for a slow collector pushes out the
     * oldest.
     */
    val mutableParticipantJoinedFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val participantJoinedFlow = mutableParticipantJoinedFlow.asSharedFlow()

    val mutableParticipantLeftFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val participantLeftFlow = mutableParticipantLeftFlow.asSharedFlow()

    /**
     * Nullable, because the receiver emits null when no local participant is found in the SDK's
     * answer or it cannot be parsed.
     */
    val participantsInfoFlow = MutableSharedFlow<ParticipantsInfo?>(
        replay = 0, extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val participantsInfoObServable = participantsInfoFlow.asSharedFlow()

    init {
        // Uses the profile's uniqueId as text, or "0" when there is no profile.
        userInfo.displayName =
            (AppUtils.getUserProfileModel()?.uniqueId ?: 0).toString()
        // Stores the saved profile's userType in this field, or "Unknown" when no profile is
        // saved.
        userInfo.email = App.app.safeStore.getUserProfile()?.userType ?: "Unknown"

    }

    /** Mutes or unmutes the local microphone in the conference, through the SDK's broadcast. */
    fun setAudioMuted(muted: Boolean) {
        LocalBroadcastManager.getInstance(App.app).sendBroadcast(BroadcastIntentHelper.buildSetAudioMutedIntent(muted))
    }
}
