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
import com.welnora.mcc.data.remote.domain.ParticipantState
import com.welnora.mcc.data.remote.domain.RoomModel
import com.welnora.mcc.data.remote.domain.UserInfoQuestionGroup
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

@HiltViewModel
class AudioCallViewModel @Inject constructor(
    val callRepo: CallRepository,
    val msgRepo: ChatRepository,
    val commonRepo: CommonRepository,
    val safeStore: SafeStore,
    val presenceManager: PresenceManager,
) : BaseViewModel() {

    // Call service
    var callService: AudioCallService? = null

    // Room data
    var room: RoomModel? = null
    var callPayload: CallPayloadData? = null
    private var ringTimeoutJob: Job? = null

    private val messageFlowMutable = MutableSharedFlow<Any>()
    val messageFlow = messageFlowMutable.asSharedFlow()

    /**
     * No replay: states emitted while nothing is collecting are lost.
     */
    internal val callStateFlowMutable = MutableSharedFlow<CallState>()
    val callStateFlow = callStateFlowMutable.asSharedFlow()

    internal val creditsFlowMutable = MutableSharedFlow<Float>()
    val creditsFlow = creditsFlowMutable.asSharedFlow()

    val remoteMessageFlow = RemoteMessageManager.remoteMessageEventsFlow

    // Paid call
    var lowCredits: Int = 0

    // Questions
    internal val tipQuestionsState = MutableStateFlow<List<UserInfoQuestionGroup>>(emptyList())
    val tipQuestions = tipQuestionsState.asStateFlow()

    private val eventFlowMutable = MutableSharedFlow<Any>()
    val eventFlow = eventFlowMutable.asSharedFlow()

    private val toastFlowMutable = MutableSharedFlow<Any>()
    val toastFlow = toastFlowMutable.asSharedFlow()

    val isConnected: Boolean
        get() {
            // False when there is no call service, manager or current state; true only for
            // CONNECTED.
            callService?.jitsiManager?.stateFlow?.value?.callState?.let {
                return it == CallState.CONNECTED
            }
            return false
        }

    val isPaidCall: Boolean
        get() {
            val callId = callPayload?.callId
            log(TAG, "isPaidCall: callId=$callId")
            // A call counts as paid only with a positive callId; a null or zero id means unpaid.
            return callId != null && callId > 0
        }

    override fun onCleared() {
        // Drops these references so they are not held once the view model is cleared.
        callService = null
        room = null
        callPayload = null
    }

    /**
     * Does nothing while no call service is attached.
     */
    fun sendParticipantState(state: ParticipantState) {
        callService?.run {
            state.nQty = NetworkUtils.getNetworkQuality(App.instance.applicationContext)

            val localInfo = safeStore.userProfile
            // Falls back to 0 when no profile is stored.
            state.uniqueId = localInfo?.uniqueId ?: 0

            val datagram = jitsiManager.sendDataMessage().putExtra(
                "message",
                Gson().toJson(state, ParticipantState::class.java) ?: "",
            )
            // The message goes out as a local broadcast inside this app's process.
            LocalBroadcastManager.getInstance(App.instance.applicationContext).sendBroadcast(datagram)
        }
    }

    companion object {
        private val TAG = "AudioCallViewModel"

        fun startRingTimeout(model: AudioCallViewModel) {
            // Cancels any earlier timeout so that a restart leaves only one running.
            model.ringTimeoutJob?.cancel()

            // Defaults to 30 seconds without app settings; for example, 45 seconds gives a 45000
            // ms delay.
            val ringingTime = model.safeStore.appSettings?.outCallRingingTimeInSeconds ?: 30

            // Runs in viewModelScope, so the timeout is cancelled along with the view model.
            model.ringTimeoutJob = model.viewModelScope.launch {
                ringTimeout(ringingTime * 1000L, ringingTime, model)
            }
        }
    }
}
