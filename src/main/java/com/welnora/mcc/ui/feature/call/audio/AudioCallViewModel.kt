/*
 * Holds the state of an audio call screen and turns each user or service action into a coroutine
 * in viewModelScope that runs a helper task or job. Those helpers collect repository flows and
 * write results back into this view model's internal mutable flows and fields, which the screen
 * reads through the read-only flows. A call service must be assigned to callService before
 * observeServiceState or sendParticipantState can do anything; while it is null they return
 * without effect. onCleared drops the service, room and payload references.
 */
package com.welnora.mcc.ui.feature.call.audio

import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.RemoteMessageManager
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.data.helper.NetworkUtils
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.data.remote.domain.ParticipantState
import com.welnora.mcc.data.remote.domain.QuestionGroup
import com.welnora.mcc.data.remote.domain.RoomModel
import com.welnora.mcc.data.repository.CallRepository
import com.welnora.mcc.data.repository.ChatRepository
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.feature.call.helper.CallState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.jitsi.meet.sdk.JitsiMeetView

@HiltViewModel
class AudioCallViewModel @Inject constructor(
    val callRepository: CallRepository,
    val chatRepository: ChatRepository,
    val commonRepo: CommonRepository,
    val safeStore: SafeStore,
    val presenceManager: PresenceManager,
) : BaseViewModel() {

    // Call service
    var callService: AudioCallService? = null

    // Room data
    var room: RoomModel? = null
    /**
     * Set from outside; isPaidCall reads its callId, so a null payload counts as a free call.
     */
    var callPayload: CallPayloadData? = null
    /**
     * Only startRingTimeout assigns this; it cancels the previous job first, so at most one ring
     * timer is running.
     */
    internal var ringTimeoutJob: Job? = null

    /**
     * A shared flow with no replay, like the other shared flows here: a value emitted while
     * nothing is collecting is lost, so the screen must be collecting before results arrive.
     */
    internal val messageFlowMutable = MutableSharedFlow<String>()
    val messageFlow = messageFlowMutable.asSharedFlow()

    internal val callStateFlowMutable = MutableSharedFlow<CallState>()
    val callStateFlow = callStateFlowMutable.asSharedFlow()

    internal val creditsFlowMutable = MutableSharedFlow<Float>()
    val creditsFlow = creditsFlowMutable.asSharedFlow()

    /**
     * A flow held by RemoteMessageManager and exposed here as it is; this view model does not
     * create it.
     */
    val remoteMessageFlow = RemoteMessageManager.remoteMessageEventsFlow

    // Paid call
    var lowCredits: Int = 0

    // Questions
    internal val tipQuestionsState = MutableStateFlow<List<QuestionGroup>>(emptyList())
    /**
     * Starts as an empty list and changes only when TipQuestionsCollector receives a Success;
     * loading and errors leave the last value in place.
     */
    val tipQuestions = tipQuestionsState.asStateFlow()

    internal val eventFlowMutable = MutableSharedFlow<QuestionGroup?>()
    val eventFlow2 = eventFlowMutable.asSharedFlow()

    internal val toastFlowMutable = MutableSharedFlow<ParticipantState>()
    val toastFlow = toastFlowMutable.asSharedFlow()

    /**
     * Returns false when the service, its manager, the state value or its callState is null. It
     * returns true only for CONNECTED.
     */
    fun isConnected(): Boolean {
            callService?.jitsiManager?.state?.value?.callState?.let {
                return it == CallState.CONNECTED
            }
            return false
        }

    /**
     * Only a positive callId counts as paid. For example, a callId of 0 or a null payload both
     * give false.
     */
    fun isPaidCall(): Boolean {
            val callId = callPayload?.callId
            log(TAG, "isPaidCall: callId=$callId")
            return callId != null && callId > 0
        }

    /**
     * Follows the bound service's call state: the remote participant's state, the call state and
     * the call timer (credits deducted or the call validated each tick).
     */
    fun observeServiceState() {
        // With no bound service there is no state to watch, so none of the three observers is
        // launched.
        val stateFlow = callService?.jitsiManager?.state ?: return
        viewModelScope.launch { ServiceStateObserver(this@AudioCallViewModel, stateFlow).run() }
        viewModelScope.launch { CallStateObserver(this@AudioCallViewModel, stateFlow).observe() }
        // The interval is 15 seconds when the settings or the value are missing. It is passed to
        // the timer observer, which uses it to pace its checks.
        val interval = safeStore.appSettings?.apiCallIntervalForCallStatusSeconds ?: 15
        viewModelScope.launch { CallTimerObserver(stateFlow, this@AudioCallViewModel, interval).observe() }
    }

    fun loadTipQuestions() {
        viewModelScope.launch { LoadTipQuestionsTask(this@AudioCallViewModel).execute() }
    }

    fun startOutgoingCall(payload: CallPayloadOut, view: JitsiMeetView) {
        viewModelScope.launch { StartOutgoingCallJob(this@AudioCallViewModel, payload, view).run() }
    }

    fun startRandomCall(view: JitsiMeetView) {
        viewModelScope.launch { collectRandomCall(view) }
    }

    fun callerConnected(payload: CallPayloadData) {
        viewModelScope.launch { CallerConnectedTask(this@AudioCallViewModel, payload).execute() }
    }

    fun randomCallerConnected(roomId: Int) {
        viewModelScope.launch { RandomCallerConnectedJob(this@AudioCallViewModel, roomId).run() }
    }

    fun deductCredit(callId: Int) {
        viewModelScope.launch { DeductCreditTask(this@AudioCallViewModel, callId).execute() }
    }

    fun validateRunningCall(callId: Int) {
        viewModelScope.launch { observeRunningCall(callId) }
    }

    fun sendMessage(params: HashMap<String, Any>) {
        viewModelScope.launch { SendMessageJob(this@AudioCallViewModel, params).run() }
    }

    /**
     * Clearing these references makes later calls such as sendParticipantState and isConnected see
     * a null service. The coroutines launched in viewModelScope are cancelled by the framework
     * when the view model is cleared.
     */
    override fun onCleared() {
        callService = null
        room = null
        callPayload = null
    }

    fun sendParticipantState(state: ParticipantState) {
        callService?.run {
            // Writes into the caller's state object before it is serialised, so the caller's
            // instance keeps these network quality and uniqueId values afterwards.
            state.nQty = NetworkUtils.getNetworkQuality(App.instance.applicationContext)

            val localInfo = safeStore.userProfile
            // Falls back to 0 when no user profile is stored.
            state.uniqueId = localInfo?.uniqueId ?: 0

            // The state goes out as JSON in the "message" extra of the intent that the Jitsi
            // manager supplies, and is then sent as an in-process local broadcast.
            val datagram = jitsiManager.sendDataMessage().putExtra(
                "message",
                Gson().toJson(state, ParticipantState::class.java) ?: "",
            )
            LocalBroadcastManager.getInstance(App.instance.applicationContext).sendBroadcast(datagram)
        }
    }

    companion object {
        private val TAG = "AudioCallViewModel"

        /**
         * Kept static but takes the model explicitly, and writes the new job back into
         * model.ringTimeoutJob. With the default of 30 seconds it calls ringTimeout(30000, 30).
         */
        fun startRingTimeout(model: AudioCallViewModel) {
            model.ringTimeoutJob?.cancel()

            val ringingTime = model.safeStore.appSettings?.outCallRingingTimeInSeconds ?: 30

            model.ringTimeoutJob = model.viewModelScope.launch {
                model.ringTimeout(ringingTime * 1000L, ringingTime)
            }
        }
    }
}
