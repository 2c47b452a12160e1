package com.welnora.mcc.ui.feature.call.video

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.CallPayloadData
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
    private val callRepo: CallRepository,
    private val msgRepo: ChatRepository,
    private val commonRepo: CommonRepository,
    private val safeStore: SafeStore
) : BaseViewModel() {
    var callService: VideoCallService? = null
    var callJob: Job? = null
    private var lowCredits = 0
    /**
     * 3600 * 60 = 216,000, passed as the first argument of every token request made by
     * loadTokenAndJoinCall.
     */
    private val maxCallDuration = 3600 * 60

    /**
     * No buffer: emit suspends until every current subscriber takes the value, and is discarded
     * when there are none.
     */
    private val _events = MutableSharedFlow<Unit>()
    val events = _events.asSharedFlow()

    private val _serviceState = MutableStateFlow(VideoCallServiceState())
    val serviceState: StateFlow<VideoCallServiceState> = _serviceState.asStateFlow()

    private val _localState = MutableStateFlow(LocalState())
    val localState = _localState.asStateFlow()

    private val _callState = MutableStateFlow(CallState.CONNECTING)
    val callState = _callState.asStateFlow()

    private val _credits = MutableSharedFlow<Float?>()
    val credits = _credits.asSharedFlow()

    /**
     * With no replay and a 64-slot extra buffer, emits never suspend; a slow collector loses the
     * oldest messages first, and messages sent while nobody collects are lost.
     */
    private val _messages = MutableSharedFlow<ChatMessage>(0, extraBufferCapacity = 64, BufferOverflow.DROP_OLDEST)
    val messages = _messages.asSharedFlow()

    private val _endRequests = MutableSharedFlow<Unit>()
    val endRequests = _endRequests.asSharedFlow()

    /**
     * Same buffering as messages, so error signals are dropped rather than blocking the sender.
     */
    private val _errors = MutableSharedFlow<Unit>(0, extraBufferCapacity = 64, BufferOverflow.DROP_OLDEST)
    val errors = _errors.asSharedFlow()

    private val _tokenEvents = MutableSharedFlow<Unit>()
    val tokenEvents = _tokenEvents.asSharedFlow()

    private val _retries = MutableSharedFlow<Unit>()
    val retries = _retries.asSharedFlow()
    private val _joinEvents = MutableSharedFlow<Unit>()
    val joinEvents = _joinEvents.asSharedFlow()
    private val _leaveEvents = MutableSharedFlow<Unit>()
    val leaveEvents = _leaveEvents.asSharedFlow()
    private val _userEvents = MutableSharedFlow<RtcUserEvent>()
    val userEvents = _userEvents.asSharedFlow()

    /**
     * Drops the service reference so the cleared view model no longer holds it.
     */
    override fun onCleared() {
        callJob?.cancel()
        callJob = null
        callService = null
    }

    /**
     * False whenever the service, its manager or its state is absent.
     */
    val isConnected get() = callService?.rtcManager?.videoState?.value?.callState == CallState.CONNECTED

    /**
     * Each call starts another collector that runs until viewModelScope is cancelled.
     */
    fun observeServiceState(stateFlow: StateFlow<VideoCallServiceState>) {
        viewModelScope.launch {
            stateFlow.collect {
                _serviceState.value = it
            }
        }
    }

    fun callerConnected(callPayload: CallPayloadData) {
        viewModelScope.launch {
            callRepo.callerConnected(callPayload).collect { state ->
                when (state) {
                    is UiState.Success -> log("CallingFlow", "VideoCallService Caller Connected")
                    is UiState.Error -> {
                        AppUtils.logMessage("callerConnected Failed: ", state.message, "CallingFlow-->")
                        callService?.endCall(CallEndReason.NOT_CONNECTED, errorCode = "api: caller-connected=${state.message}")
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                    else -> {}
                }
            }
        }
    }

    fun deductCredit(creditAmount: Int) {
        viewModelScope.launch {
            callRepo.deductCredit(creditAmount).collect { state ->
                when (state) {
                    is UiState.Success -> {
                        val data = state.data
                        lowCredits = data.isLowCredits
                        // The store is updated before the emit, so collectors that read the store
                        // see the new balance.
                        safeStore.updateCredits(data.credits)
                        _credits.emit(data.credits)
                    }

                    is UiState.Error -> {
                        // A failed deduction ends the call and also publishes ENDED to callState.
                        callService?.endCall(CallEndReason.DEDUCT_CREDIT, null)
                        _callState.emit(CallState.ENDED)
                        AppUtils.logMessage("DEDUCT_CREDIT_FAILED: ", state.message, "CallingFlow-->")
                    }
                    else -> {}
                }
            }
        }
    }

    fun loadTokenAndJoinCall(channelName: String) {
        viewModelScope.launch {
            commonRepo.getAgoraToken(maxCallDuration, channelName).collect { state ->
                when (state) {
                    is UiState.Success -> {
                        log("CallingFlow", "VideoCall send yet to join")
                        // When no service is attached, a successful token is ignored and no join
                        // happens.
                        callService?.apply {
                            val data = state.data
                            val rtcToken = data.t
                            // Throws if no profile is stored, so a token is only usable once the
                            // user profile exists.
                            val myProfile = safeStore.userProfile!!
                            val localUid = myProfile.uniqueId

                            // The uid is set before joining so the join uses this user's uniqueId.
                            rtcManager.setUid(localUid)
                            rtcManager.joinChannel(channelName, rtcToken)
                            rtcManager.createDeviceStatsDataStream()
                        }
                    }

                    is UiState.Error -> {
                        AppUtils.logMessage("loadTokenAndJoinCall Failed: ", state.message, "CallingFlow-->")
                        callService?.endCall(CallEndReason.EXCEPTION, errorCode = "api: agtoge=${state.message}")
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                    else -> {}
                }
            }
        }
    }
}
