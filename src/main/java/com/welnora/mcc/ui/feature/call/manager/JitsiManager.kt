/*
 * Turns a Jitsi conference's local broadcasts into an observable AudioCallServiceState.
 * broadcastReceiver maps each event to a state change, and chat messages carry ParticipantState
 * JSON that is stored as the remote participant's state. Conference and participant joins restart
 * a short retry loop that updates audio routing on the main-thread scope. release cancels that
 * scope, unregisters the receiver from LocalBroadcastManager and disposes the view, so the
 * instance is not usable afterwards.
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
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.data.remote.domain.ParticipantState
import com.welnora.mcc.ui.feature.call.helper.AudioCallServiceState
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.CallType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.BroadcastIntentHelper
import org.jitsi.meet.sdk.JitsiMeetView

class JitsiManager {
    var meetView : JitsiMeetView? = null
    private var routingJob: Job? = null

    /**
     * Starts as an outgoing call in CONNECTING. mutableState is public, so callers can change
     * callType, which decides the state CONFERENCE_JOINED leads to.
     */
    val mutableState = MutableStateFlow(
        AudioCallServiceState(
            null,
            CallState.CONNECTING,
            CallType.OUTGOING,
            CallEndReason.LEFT_ROOM,
            -1,
            0,
            0
        )
    )
    val state = mutableState.asStateFlow()
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The state is read once, before the event is handled, and the branches below base
            // their decisions on that snapshot.
            val currentState = state.value
            intent ?: return

            val event = BroadcastEvent(intent)
            when (event.type) {
                BroadcastEvent.Type.CONFERENCE_JOINED -> {
                    // Both join events cancel the running routing loop and start a new one, so
                    // retries never overlap.
                    routingJob?.cancel()
                    routingJob = scope.launch {
                        requestRoutingForCall()
                    }
                    // An outgoing call only reaches SELF_JOINED here and waits for
                    // PARTICIPANT_JOINED to become CONNECTED; updateCallState also resets
                    // endCallReason to UNKNOWN.
                    updateCallState(
                        if (currentState.callType == CallType.OUTGOING) {
                            CallState.SELF_JOINED
                        } else {
                            CallState.CONNECTED
                        }
                    )
                }

                BroadcastEvent.Type.PARTICIPANT_JOINED -> {
                    routingJob?.cancel()
                    routingJob = scope.launch {
                        requestRoutingForCall()
                    }
                    val participantId = event.data["participantId"] as? String
                    // Unlike updateCallState, this copy leaves endCallReason as it was; an event
                    // without a participant id changes nothing.
                    if (!participantId.isNullOrEmpty() && currentState.callState != CallState.CONNECTED) {
                        mutableState.update { it.copy(callState = CallState.CONNECTED) }
                    }
                }

                BroadcastEvent.Type.PARTICIPANT_LEFT -> {
                    log("CallingFlow-->", "PARTICIPANT_LEFT")
                    updateCallState(CallState.ENDED, CallEndReason.LEFT_ROOM)
                }

                BroadcastEvent.Type.CONFERENCE_TERMINATED -> {
                    val error = event.data["error"] as? String
                    val realErrorValue = error ?: "normal_termination"
                    log("CallingFlow-->", "CONFERENCE_TERMINATED: $realErrorValue")
                    // A termination with an error ends with JITSI_ERROR; only an error other than the
                    // default is reported.
                    updateCallState(
                        CallState.ENDED,
                        if (error != null) CallEndReason.JITSI_ERROR else CallEndReason.LEFT_ROOM
                    )
                    // An error string equal to "normal_termination" still ends with JITSI_ERROR
                    // but is not reported.
                    if (realErrorValue != "normal_termination") {
                        FirebaseLogger.logMessageCode("JITSI_CALL_ERROR", realErrorValue)
                    }
                }

                BroadcastEvent.Type.CHAT_MESSAGE_RECEIVED -> {
                    val message = event.data["message"] as? String
                    message?.let {
                        log("CallingFlow-->", "REMOTE_MESSAGE: $it")
                        // Blank or malformed JSON yields null, which clears
                        // remoteParticipantState; runCatching keeps a parse failure from escaping
                        // onReceive.
                        val decodedPayload = runCatching {
                            if (it.isNotBlank()) {
                                Gson().fromJson(it, ParticipantState::class.java)
                            } else {
                                null
                            }
                        }.getOrNull()
                        mutableState.update { currentCallState ->
                            currentCallState.copy(remoteParticipantState = decodedPayload)
                        }
                    }
                }

                else -> {
                    // Other events are ignored
                }
            }
        }
    }

    /**
     * Declared after the receiver, but read only inside onReceive, which runs after construction
     * has finished.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private fun updateCallState(callState: CallState, endCallReason: CallEndReason = CallEndReason.UNKNOWN) {
        mutableState.update {
            it.copy(callState = callState, endCallReason = endCallReason)
        }
    }

    /**
     * The intent that sends a text message to the other participants; the caller adds the
     * "message" extra and broadcasts it locally to the conference view.
     */
    fun sendDataMessage(): Intent = BroadcastIntentHelper.buildSendChatMessageIntent("", "")

    fun release() {
        // Cancelling first stops any pending routing retry before the view is torn down; a
        // cancelled scope runs no further launches.
        scope.cancel()
        // Teardown runs only while a view is set, and meetView is cleared afterwards, so a second
        // release skips it.
        meetView?.let { view ->
            LocalBroadcastManager.getInstance(App.app.applicationContext).unregisterReceiver(broadcastReceiver)
            view.abort()
            view.dispose()
            meetView = null
        }
    }

    /**
     * Runs all three attempts whether or not one succeeds, waiting 200, 400 and 600 ms before
     * them, i.e. at 200, 600 and 1200 ms after start.
     */
    private suspend fun CoroutineScope.requestRoutingForCall() {
        val maxRetries = 3

        var attempt = 0
        while (attempt < maxRetries) {
            delay(200L * (attempt + 1))

            // As a CoroutineScope extension, this checks the launching job, so a newer join
            // event's cancel stops the loop between attempts.
            ensureActive() // Respect cancellation

            val currentAttempt = attempt
            try {
                RingManager.updateAudioRouting {
                    log("VoiceCallService", "Audio routing updated on attempt $currentAttempt")
                }
            } catch (e: Exception) {
                // A failing attempt is logged and the loop goes on to the next one.
                AppUtils.logMessage("Retry crashed: ", e.message, "VoiceCallService")
            }

            attempt++
        }
    }
}
