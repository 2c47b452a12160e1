/*
 * Turns Jitsi SDK broadcast intents into updates on the JitsiRoomManager it was built with. Join
 * and leave events push participant ids into that manager's shared flows and set its callState. A
 * conference join also sends a request for participant info; the reply,
 * PARTICIPANTS_INFO_RETRIEVED, is reduced to the local participant and emitted. Termination sets
 * TERMINATED and reports any error other than a normal end to FirebaseLogger. Other event types
 * are ignored.
 */
package com.welnora.mcc.ui.feature.call.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.firebase.FirebaseLogger
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.feature.call.helper.AudioRoomState
import com.welnora.mcc.ui.feature.call.helper.ParticipantsInfo
import com.welnora.mcc.ui.feature.call.helper.RoomState
import kotlinx.coroutines.flow.update
import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.BroadcastIntentHelper

class RoomBroadcastReceiver(
    private val roomManager: JitsiRoomManager
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val stateFlow = roomManager.mutableRoomState

        // A null intent ends handling with no state change.
        val event = intent?.let { BroadcastEvent(it) } ?: return

        when (event.type) {

            BroadcastEvent.Type.CONFERENCE_JOINED -> {
                val str = event?.data?.let { map ->
                    Gson().toJson(map, HashMap::class.java)
                } ?: ""
                log("JitsiRoomManager-->", "onConferenceJoined: $str")

                // Asks the SDK for participant info, keyed by the local uniqueId or "0"; the
                // answer is handled in the PARTICIPANTS_INFO_RETRIEVED branch below.
                BroadcastIntentHelper.buildRetrieveParticipantsInfo(
                    (AppUtils.getUserProfileModel()?.uniqueId ?: 0).toString()
                ).let { intent1 ->
                    LocalBroadcastManager.getInstance(App.app)
                        .sendBroadcast(intent1)
                }

                System.currentTimeMillis()

                stateFlow.update { it.copy(callState = RoomState.SELF_JOINED) }
            }

            BroadcastEvent.Type.PARTICIPANT_JOINED -> {
                val str = event?.data?.let { map ->
                    Gson().toJson(map, HashMap::class.java)
                } ?: ""
                log("JitsiRoomManager-->", "onParticipantJoined: $str")
                // A missing or non-string id returns early, so neither the flow nor callState
                // changes.
                val participantId = event.data["participantId"] as? String ?: return
                roomManager.mutableParticipantJoinedFlow.tryEmit(participantId)
                stateFlow.update { it.copy(callState = RoomState.PARTICIPANT_JOINED) }
            }

            BroadcastEvent.Type.PARTICIPANT_LEFT -> {
                val participantId = event.data["participantId"] as? String ?: return
                log("JitsiRoomManager-->", "onParticipantLeft: $participantId}")
                roomManager.mutableParticipantLeftFlow.tryEmit(participantId)
                stateFlow.update { it.copy(callState = RoomState.PARTICIPANT_LEFT) }
            }

            BroadcastEvent.Type.CONFERENCE_TERMINATED -> {
                // A missing error counts as a normal end, so only real error strings reach
                // FirebaseLogger.
                val error = event.data["error"] as? String ?: "normal_termination"
                log("JitsiRoomManager-->", "CONFERENCE_TERMINATED: $error")
                stateFlow.update { it.copy(callState = RoomState.TERMINATED) }
                if (error != "normal_termination") {
                    FirebaseLogger.logMessageCode("JITSI_ROOM_ERROR", error)
                }

            }

            BroadcastEvent.Type.AUDIO_MUTED_CHANGED -> {
                val str = event?.data?.let { map ->
                    Gson().toJson(map, HashMap::class.java)
                } ?: ""
                log("JitsiRoomManager-->", "handleAudioMuted: $str")
                event.data["muted"]
            }


            BroadcastEvent.Type.PARTICIPANTS_INFO_RETRIEVED -> {
                val str = event?.data?.let { map ->
                    Gson().toJson(map, HashMap::class.java)
                } ?: ""
                log("JitsiRoomManager-->", "handleParticipantsInfo: $str")
                // The participant list arrives as one string in map-toString form, not as JSON, so
                // it is parsed by hand below.
                val participantsInfoString = event.data["participantsInfo"] as? String ?: return

                // Extract the JSON substring using regex
                val jsonRegex = """\{([^}]*)\}""".toRegex()
                // Takes the text inside each brace pair and keeps the first entry marked as local,
                // e.g. "[{isLocal=true, name=7}]" gives "isLocal=true, name=7"; braces nested
                // inside an entry would cut its text short.
                val localParticipantJson = jsonRegex.findAll(participantsInfoString)
                    .map { it.groupValues[1] } // text between "{" and "}"
                    .firstOrNull { it.contains("isLocal=true") }

                val localParticipantInfo = localParticipantJson?.let { rawJson ->
                    // Convert = to : and , separated key-values into "key": "value" format
                    val jsonFixed = "{\"" + rawJson
                        .replace("=", "\":\"")
                        .replace(", ", "\", \"") + "\"}"

                    // Any Gson parse exception becomes null instead of escaping onReceive.
                    runCatching {
                        if (jsonFixed.isBlank()) null else {
                            Gson().fromJson(jsonFixed, ParticipantsInfo::class.java)
                        }
                    }.getOrNull()
                }

                // Emitted even when null, so collectors learn that the local participant was not
                // found.
                roomManager.participantsInfoFlow.tryEmit(localParticipantInfo)
            }

            else -> Unit
        }
    }
}
