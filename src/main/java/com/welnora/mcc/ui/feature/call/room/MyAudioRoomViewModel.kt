/*
 * Runs an audio-only Jitsi conference room and the server calls around it, republishing results as
 * flows that the screen collects. joinConference registers the room manager's broadcast receiver,
 * marks the room as connecting, joins with fixed audio-only options and starts five observers,
 * each given this view model; leaveConference undoes the registration and releases the view. Every
 * repository call collects a UiState flow in viewModelScope, acts only on Success and Error, and
 * ignores other states. The results go to the matching flow, to SafeStore for credits, or to
 * base-class UI events.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.IntentFilter
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.ChannelDataModel
import com.welnora.mcc.data.remote.domain.AudRoomUser
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.data.remote.domain.GlobalMessage
import com.welnora.mcc.data.remote.domain.JitsiConfModel
import com.welnora.mcc.data.repository.ChatRepository
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.data.repository.RoomRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.call.helper.ParticipantsInfo
import com.welnora.mcc.ui.feature.call.helper.RoomState
import com.welnora.mcc.ui.feature.call.manager.JitsiRoomManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetView

/**
 * Hilt supplies the three repositories and SafeStore. The internal flows below can be reached from
 * other code in the module, such as the observers that receive this instance in joinConference.
 */
@HiltViewModel
class MyAudioRoomViewModel @Inject constructor(
    private val roomRepo: RoomRepository,
    private val commonRepository: CommonRepository,
    private val msgRepo: ChatRepository,
    private val safeStore: SafeStore
) : BaseViewModel() {

    /**
     * Read once at construction; it is 0 when no profile is stored or its uniqueId is null.
     */
    val userId = safeStore.getUserProfile()?.uniqueId ?: 0

    internal val jitsiRoomManager = JitsiRoomManager()

    /**
     * Has no replay and no buffer. With no subscriber, an emitted value is lost; with subscribers,
     * emit suspends until each one takes the value.
     */
    private val events2 = MutableSharedFlow<String>()
    val eventsFlow = events2.asSharedFlow()

    val count = MutableStateFlow(0)

    val message = MutableStateFlow("")

    /**
     * The extra buffer of 16 lets emit return at once until 16 values are waiting for a slow
     * collector; after that, emit suspends.
     */
    private val jitsiConfig = MutableSharedFlow<JitsiConfModel>(extraBufferCapacity = 16)
    val jitsiConfigFlow = jitsiConfig.asSharedFlow()

    /**
     * Unbuffered like events2, so notices emitted while nothing collects are dropped.
     */
    private val notices = MutableSharedFlow<List<AudRoomUser>>()
    val noticesFlow = notices.asSharedFlow()

    /**
     * Each pair holds the new credit balance and a tag chosen by the caller: deductCredit passes
     * its text argument, and sendGift passes "5".
     */
    private val credits = MutableSharedFlow<Pair<Float?, String>>()
    val creditsFlow = credits.asSharedFlow()

    /**
     * The state flow always holds the latest list. It starts empty, so a collector sees an empty
     * list until loadGifts succeeds.
     */
    private val gifts = MutableStateFlow<List<GiftItemModel>>(emptyList())
    val giftsFlow = gifts.asStateFlow()

    val status = MutableStateFlow("Online")
    val statusFlow = status.asStateFlow()

    private val roomActivityId = MutableSharedFlow<Int>(extraBufferCapacity = 16)
    val roomActivityIdFlow = roomActivityId.asSharedFlow()

    /**
     * Buffers only one pending value, so a new event makes emit suspend if a collector has not yet
     * taken the last one.
     */
    internal val latestEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val latestEventFlow = latestEvent.asSharedFlow()

    private val errors = MutableSharedFlow<String>()
    val errorsFlow = errors.asSharedFlow()

    internal val roomMessages = MutableSharedFlow<RoomState>(extraBufferCapacity = 16)
    val roomMessagesFlow = roomMessages.asSharedFlow()

    internal val giftEvents = MutableSharedFlow<ParticipantsInfo?>(extraBufferCapacity = 16)
    val giftEventsFlow = giftEvents.asSharedFlow()

    /**
     * With DROP_OLDEST, emit never suspends. When 256 values are waiting and a 257th arrives, the
     * oldest waiting value is discarded.
     */
    internal val messageBuffer =
        MutableSharedFlow<Pair<String, ChannelDataModel>>(
            extraBufferCapacity = 256,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val messageBufferFlow = messageBuffer.asSharedFlow()

    fun joinConference(view: JitsiMeetView?, serverUrl: String, roomName: String, isMuted: Boolean) {
        // The given view is assigned even when it is null; in that case, the safe call further
        // down skips the join.
        view.let { jitsiRoomManager.meetView = it }
        val intentFilter = IntentFilter()
        intentFilter.apply {
            // Adds every BroadcastEvent.Type action, so the receiver gets every event type the SDK
            // broadcasts. It is registered before join so that early events reach it.
            for (action in BroadcastEvent.Type.entries) {
                addAction(action.action)
            }
        }
        LocalBroadcastManager.getInstance(App.getInstance())
            .registerReceiver(jitsiRoomManager.broadcastReceiver, intentFilter)
        // The state is set to CONNECTING before joining, so collectors see it before any SDK event
        // arrives.
        jitsiRoomManager.mutableRoomState.update { it.copy(callState = RoomState.CONNECTING) }
        // URL(serverUrl) throws MalformedURLException for a string it cannot parse. That happens
        // after the receiver is registered but before any join.
        val options =
            JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL(serverUrl))
                .setRoom(roomName)
                .setUserInfo(jitsiRoomManager.userInfo)
                .setAudioMuted(isMuted)
                .setVideoMuted(true)
                .setAudioOnly(true)
                .setConfigOverride(
                    "disabledSounds", arrayOf("INCOMING_MSG_SOUND", "OUTGOING_MSG_SOUND"))
                .setConfigOverride("audioLevelsInterval", 300)
                .setFeatureFlag("audio-only.enabled", true)
                .setFeatureFlag("audio-levels.enabled", true)
                .setFeatureFlag("prejoinpage.enabled", false)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("video-mute.enabled", false)
                .setFeatureFlag("audioFocusDisabled", true)
                .setFeatureFlag("pip.enabled", false)
                .setFeatureFlag("calendar.enabled", false)
                .setFeatureFlag("call-integration.enabled", false)
                .setFeatureFlag("calendar.enabled", false)
                .setFeatureFlag("close-captions.enabled", false)
                .setFeatureFlag("chat.enabled", false)
                .setFeatureFlag("invite.enabled", false)
                .setFeatureFlag("live-streaming.enabled", false)
                .setFeatureFlag("meeting-name.enabled", false)
                .setFeatureFlag("meeting-password.enabled", false)
                .setFeatureFlag("raise-hand.enabled", false)
                .setFeatureFlag("video-share.enabled", false)
                .setFeatureFlag("raise-hand.enabled", false)
                .build()
        // The conference starts muted or unmuted according to isMuted. Video always stays off.
        jitsiRoomManager.meetView?.join(options)
        // Every call of joinConference starts another five collectors. They end only when
        // viewModelScope is cancelled.
        viewModelScope.launch { RoomStateObserver(this@MyAudioRoomViewModel).observe() }
        viewModelScope.launch { ParticipantsObserver(this@MyAudioRoomViewModel).observe() }
        viewModelScope.launch { RoomMessageObserver(this@MyAudioRoomViewModel).observe() }
        viewModelScope.launch { ObserveRoomManager4(this@MyAudioRoomViewModel).observe() }
        viewModelScope.launch { ObserveRoomManager5(this@MyAudioRoomViewModel).observe() }
    }

    /**
     * Only roomId is used; it is written into count.
     */
    fun resetRoomState(roomId: Int, userId: Int) {
        count.value = roomId
    }

    fun leaveConference() {
        // The receiver is unregistered before the view is aborted and disposed. Setting meetView
        // to null makes a second call skip the view block.
        LocalBroadcastManager.getInstance(App.getInstance()).unregisterReceiver(jitsiRoomManager.broadcastReceiver)
        jitsiRoomManager.meetView?.let {
            it.abort()
            it.dispose()
            jitsiRoomManager.meetView = null
        }
    }

    fun sendMessageToAll(data: ChannelDataModel) {
        // The message is wrapped with the sender's unique id from the data itself and sent over
        // SignalR under the hub method name "SendMessageToAll".
        val model = GlobalMessage(data.senderUniqueId, data)
        SignalRManager.send("SendMessageToAll", model)
    }

    /**
     * On success, the returned credits are saved to SafeStore first and then emitted, so
     * collectors of creditsFlow and later SafeStore reads agree.
     */
    fun deductCredit(roomId: Int, text: String) {
        viewModelScope.launch {
            roomRepo.deductCredit(roomId).collect { res ->
                when (res) {
                    is UiState.Success -> {
                        val user = res.data
                        safeStore.updateCredits(user.credits)
                        credits.emit(Pair(user.credits, text))
                    }
                    is UiState.Error -> {
                        // The error text goes to errorsFlow. Because that flow has no buffer, the
                        // message is lost if nothing is collecting.
                        errors.emit(res.message)
                    }

                    else -> Unit
                }
            }
        }
    }

    fun joinRoom(roomId: Int) {
        viewModelScope.launch {
            roomRepo.roomJoined(roomId).collect { state ->
                when (state) {
                    is UiState.Success -> {
                        // Publishes the userRoomActivityId returned by the server; the 16-slot
                        // buffer keeps it for a slow collector.
                        roomActivityId.emit(state.data.userRoomActivityId)
                    }
                    is UiState.Error -> {
                        // A failure is both logged under the "RoomFlow" tag and emitted to
                        // errorsFlow.
                        val msg = state.message
                        AppUtils.logMessage("joinRoom: ", msg, "RoomFlow")
                        errors.emit(msg)
                    }

                    else -> Unit
                }
            }
        }
    }

    fun loadGifts() {
        viewModelScope.launch {
            commonRepository.getGifts().collect { state ->
                when (state) {
                    is UiState.Success -> {
                        // Errors are ignored, so a failed reload keeps the previously loaded list.
                        gifts.value = (state.data)
                    }
                    is UiState.Error -> {}
                    else -> Unit
                }
            }
        }
    }

    fun loadJitsiConf() {
        viewModelScope.launch {
            commonRepository.getJitsiConf().collect { state ->
                when (state) {
                    is UiState.Success -> {
                        // A quick answer can come before the screen collects (onStart); it waits.
                        jitsiConfig.subscriptionCount.first { it > 0 }
                        // Because of the wait above, the repository collection stays suspended at
                        // this point until a subscriber exists.
                        jitsiConfig.emit(state.data)
                    }

                    is UiState.Error -> {
                        AppUtils.logMessage("loadAgoraToken: ", state.message, "RoomFlow")
                        // A failure to get the conference config sends UiEvent.ToBack through the
                        // base class instead of reporting an error.
                        sendEvent(UiEvent.ToBack)
                    }

                    else -> Unit
                }
            }
        }
    }


    /**
     * Emits true only when stopRoom succeeds; a failure is only logged.
     */
    private val _stopRoomEntryEvent = MutableSharedFlow<Boolean>()
    val stopRoomEntryFlow = _stopRoomEntryEvent.asSharedFlow()


    /**
     * Carries the roomActivityId returned by roomConnected. It has no buffer, so the value is lost
     * if nothing collects.
     */
    private val _roomConnectedLiveData = MutableSharedFlow<Int>()
    val roomConnectedFlow = _roomConnectedLiveData.asSharedFlow()




    private val _setHostState = MutableSharedFlow<String>()



    fun roomConnected(roomId: Int) {
        viewModelScope.launch {
            roomRepo.roomConnected(roomId).collect {
                when (it) {
                    is UiState.Success -> {
                        it.data.let { roomModel ->
                            _roomConnectedLiveData.emit(roomModel.roomActivityId)
                        }
                    }

                    is UiState.Error -> {
                        log("RoomFlow", "roomConnected: ${it.message}")
                        // Unlike joinRoom, this error goes through the base class as
                        // UiEvent.ShowError rather than through errorsFlow.
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * On success, the returned credits are saved to SafeStore and emitted with the tag "5". Errors
     * go only to onError, which is invoked from the collecting coroutine in viewModelScope.
     */
    fun sendGift(params: HashMap<String, Any>, onError: (String) -> Unit) {
        viewModelScope.launch {
            msgRepo.sendMessage(
                params
            ).collect {
                when (it) {
                    is UiState.Success -> {
                        it.data.let { sendMessageModel ->
                            safeStore.updateCredits(sendMessageModel.credits)
                            credits.emit(sendMessageModel.credits to "5")
                        }
                    }

                    is UiState.Error -> {
                        onError.invoke(it.message)
                    }

                    else -> {}
                }
            }
        }
    }

    fun setHostStatus() {
        viewModelScope.launch {
            _setHostState.emit("Online")
        }
    }


    fun stopRoomEntry(roomId: Int, roomActivityId: Int) {
        viewModelScope.launch {
            // Both roomId and roomActivityId are passed to stopRoom; the latter comes from an
            // earlier joinRoom or roomConnected result.
            roomRepo.stopRoom(roomId, roomActivityId).collect {
                when (it) {
                    is UiState.Success -> {
                        _stopRoomEntryEvent.emit(true)
                    }

                    is UiState.Error -> {
                        // A failed stop is logged under "RoomFlow" and emits nothing, so
                        // collectors of stopRoomEntryFlow get no signal.
                        AppUtils.logMessage("stopRoomEntry: ", it.message, "RoomFlow")
                    }

                    else -> {}
                }
            }
        }
    }
}
