/*
 * Backs a video call screen. The service's state flow comes in through observeServiceState, is
 * mirrored into serviceState and is handed to observer coroutines in viewModelScope. Repository
 * calls report caller-connected, deduct credits and fetch a channel token to join, and each reacts
 * to success or error. Results reach the UI through read-only views of internally visible mutable
 * flows. Work that touches the call goes through the nullable callService, so callService must be
 * assigned before those results arrive or that work is skipped.
 */
package com.welnora.mcc.ui.feature.call.video

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.data.remote.domain.ChatMessage
import com.welnora.mcc.data.remote.domain.RemoteMessageModel
import com.welnora.mcc.data.repository.CallRepository
import com.welnora.mcc.data.repository.ChatRepository
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.LocalState
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VideoCallViewModel @Inject constructor(
    val callRepository: CallRepository,
    val chatRepository: ChatRepository,
    private val commonRepo: CommonRepository,
    val safeStore: SafeStore
) : BaseViewModel() {
    /**
     * All uses go through safe calls, so while this is null, endCall and the join steps do
     * nothing.
     */
    var callService: VideoCallService? = null
    var callJob: Job? = null
    /**
     * Overwritten with isLowCredits from each successful credit deduction.
     */
    internal var lowCredits = 0
    /**
     * 3600 * 60 = 216000, passed as the first argument of getAgoraToken in loadTokenAndJoinCall.
     */
    private val maxCallDuration = 3600 * 60

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted with no collector is lost.
     */
    internal val _callDuration = MutableSharedFlow<String>()
    val callDuration = _callDuration.asSharedFlow()

    /**
     * Holds the latest value collected from the service's flow; it starts from a default
     * VideoCallServiceState.
     */
    private val _serviceState = MutableStateFlow(VideoCallServiceState())
    val serviceState: StateFlow<VideoCallServiceState> = _serviceState.asStateFlow()

    internal val _localState = MutableStateFlow(LocalState())
    val localState = _localState.asStateFlow()

    /**
     * Starts at CONNECTING; a failed credit deduction sets it to ENDED.
     */
    internal val mutableCallState = MutableStateFlow(CallState.CONNECTING)
    val callState = mutableCallState.asStateFlow()

    internal val mutableCredits = MutableSharedFlow<Float>()
    val credits = mutableCredits.asSharedFlow()

    /**
     * Has 64 buffer slots and DROP_OLDEST, so emit never suspends; the oldest values are dropped
     * when collectors fall behind.
     */
    internal val mutableMessages = MutableSharedFlow<Boolean>(0, extraBufferCapacity = 64, BufferOverflow.DROP_OLDEST)
    val messages = mutableMessages.asSharedFlow()

    /**
     * Emits nullable ChatMessage values, so collectors must handle null.
     */
    internal val mutableEndRequests = MutableSharedFlow<ChatMessage?>()
    val endRequests = mutableEndRequests.asSharedFlow()

    /**
     * Uses the same non-suspending buffer policy as mutableMessages.
     */
    internal val mutableErrors = MutableSharedFlow<Boolean>(0, extraBufferCapacity = 64, BufferOverflow.DROP_OLDEST)
    val errors = mutableErrors.asSharedFlow()

    internal val mutableTokenEvents = MutableSharedFlow<Boolean>()
    val tokenEvents = mutableTokenEvents.asSharedFlow()

    internal val mutableRetries = MutableSharedFlow<Boolean>()
    val retries = mutableRetries.asSharedFlow()
    internal val mutableJoinEvents = MutableSharedFlow<Boolean>()
    val joinEvents = mutableJoinEvents.asSharedFlow()
    /**
     * Both the flow value and the pair itself may be null.
     */
    internal val mutableLeaveEvents = MutableSharedFlow<Pair<Int, String>?>()
    val leaveEvents = mutableLeaveEvents.asSharedFlow()
    internal val _userEvents = MutableSharedFlow<RemoteMessageModel>()
    val userEvents = _userEvents.asSharedFlow()

    /**
     * Cancels callJob and drops the service reference, so the cleared ViewModel no longer holds
     * the service.
     */
    override fun onCleared() {
        callJob?.cancel()
        callJob = null
        callService = null
    }

    /**
     * Returns false when the service, its rtcManager, the video state or its value is null. It
     * returns true only for CONNECTED.
     */
    fun isConnected() = callService?.rtcManager?.videoState?.value?.callState == CallState.CONNECTED

    /**
     * Each call starts another collector that runs until viewModelScope is cancelled. Besides the
     * state itself, the call's observers start here: call state, timer (credits deducted each
     * minute), remote mic, video and network, remote gifts, face distance and local state.
     */
    fun observeServiceState(stateFlow: StateFlow<VideoCallServiceState>) {
        viewModelScope.launch {
            stateFlow.collect {
                _serviceState.value = it
            }
        }
        // Falls back to 15 when appSettings or the setting is null. The value is passed to
        // CallTimerObserver.
        val interval = safeStore.appSettings?.apiCallIntervalForCallStatusSeconds ?: 15
        viewModelScope.launch { observeCallState(this@VideoCallViewModel, stateFlow) }
        viewModelScope.launch { CallTimerObserver(stateFlow, this@VideoCallViewModel, interval).observe() }
        viewModelScope.launch { observeMicState(stateFlow) }
        viewModelScope.launch { observeVideoState(stateFlow) }
        viewModelScope.launch { observeNetworkQuality(this@VideoCallViewModel, stateFlow) }
        viewModelScope.launch { RemoteMessageObserver(stateFlow, this@VideoCallViewModel).observe() }
        // Two observeFaceDistance overloads are started: this one takes the ViewModel, and the
        // next one takes the service flow.
        viewModelScope.launch { observeFaceDistance(this@VideoCallViewModel) }
        viewModelScope.launch { observeFaceDistance(stateFlow) }
        viewModelScope.launch { LocalStateObserver(this@VideoCallViewModel).observe() }
    }

    /**
     * Returns at once; the call runs in viewModelScope and stops if the ViewModel is cleared.
     */
    fun startOutgoingCall(payload: CallPayloadOut) {
        viewModelScope.launch { runOutgoingCall(payload) }
    }

    fun validateRunningCall(callId: Int) {
        viewModelScope.launch { runValidateRunningCall(callId) }
    }

    fun sendMessage(messageData: HashMap<String, Any>) {
        viewModelScope.launch { sendMessageTask(messageData) }
    }

    /**
     * Loading and other states are ignored. Only success (logged) and error are handled.
     */
    fun callerConnected(callPayload: CallPayloadData) {
        viewModelScope.launch {
            callRepository.callerConnected(callPayload).collect { state ->
                when (state) {
                    is UiState.Success -> log("CallingFlow", "VideoCallService Caller Connected")
                    is UiState.Error -> {
                        AppUtils.logMessage("callerConnected Failed: ", state.message, "CallingFlow-->")
                        // On error, ends the call with NOT_CONNECTED and the API message in the
                        // detail string, then shows the message to the user.
                        callService?.endCall(CallEndReason.NOT_CONNECTED, "api: caller-connected=${state.message}")
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each call starts its own collection, so overlapping calls can finish in either order. The
     * later result then sets lowCredits and the stored credits.
     */
    fun deductCredit(creditAmount: Int) {
        viewModelScope.launch {
            callRepository.deductCredit(creditAmount).collect { state ->
                when (state) {
                    is UiState.Success -> {
                        val data = state.data
                        lowCredits = data.isLowCredits
                        // Credits are saved in safeStore before they are emitted. emit suspends
                        // until collectors receive the value, so storage is updated first even if
                        // no one is collecting.
                        safeStore.updateCredits(data.credits)
                        mutableCredits.emit(data.credits)
                    }

                    is UiState.Error -> {
                        // Ends the service call with DEDUCT_CREDIT, then sets the state to ENDED.
                        // The state changes even when callService is null.
                        callService?.endCall(CallEndReason.DEDUCT_CREDIT, null)
                        mutableCallState.emit(CallState.ENDED)
                        AppUtils.logMessage("DEDUCT_CREDIT_FAILED: ", state.message, "CallingFlow-->")
                    }
                    else -> {}
                }
            }
        }
    }

    fun loadTokenAndJoinCall(channelName: String) {
        viewModelScope.launch {
            // Requests a token for this channel. On success the token is read from data.t and the
            // local uid from the stored profile's uniqueId.
            commonRepo.getAgoraToken(maxCallDuration, channelName).collect { state ->
                when (state) {
                    is UiState.Success -> {
                        log("CallingFlow", "VideoCall send yet to join")
                        callService?.apply {
                            val data = state.data
                            val rtcToken = data.t
                            val myProfile = safeStore.userProfile!!
                            val localUid = myProfile.uniqueId

                            // Sets the uid before joining the channel. The device stats data
                            // stream is created after the join call.
                            rtcManager.setUid(localUid)
                            rtcManager.joinChannel(channelName, rtcToken)
                            rtcManager.createDeviceStatsDataStream()
                        }
                    }

                    is UiState.Error -> {
                        AppUtils.logMessage("loadTokenAndJoinCall Failed: ", state.message, "CallingFlow-->")
                        // On error, ends the call with EXCEPTION and the API message, then shows
                        // the message to the user.
                        callService?.endCall(CallEndReason.EXCEPTION, "api: agtoge=${state.message}")
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                    else -> {}
                }
            }
        }
    }
}
