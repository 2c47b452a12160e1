/*
 * Wraps one RTC engine and turns its callbacks into flows: call and remote-peer status go into
 * videoState, local camera status into localState, incoming data-stream text into messageFlow and
 * changes in face blocking into faceFlow. Callers create the engine with initEngine, set the uid,
 * join a channel and then open the data stream. sendFaceData sends nothing while streamId is -1,
 * so the data stream must be open first. Face callbacks are ignored until a remote user joins and
 * callState becomes CONNECTED. Every state write goes through update, which replaces the whole
 * immutable copy atomically.
 */
package com.welnora.mcc.ui.feature.call.manager

import android.view.View
import com.google.gson.Gson
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.remote.domain.FaceData
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.LocalState
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.max

class RtcEngineManager {

    /**
     * Null before initEngine and after destroyEngine; every call through it uses ?., so those
     * calls do nothing then.
     */
    var engine: RtcEngine? = null
    /**
     * Id of the data stream used by sendFaceData; -1 means no stream, which is also what
     * createDataStream stores when there is no engine.
     */
    var streamId = -1
    /**
     * Last blocked flag reported to faceFlow; it starts false, so the first emission happens only
     * when a face is reported as blocked.
     */
    private var faceDetected = false

    /**
     * No replay and 64 buffered slots with DROP_OLDEST, so tryEmit never fails; with no collector
     * emissions are lost, and a slow collector loses the oldest. The pair holds the blocked flag
     * and the distance.
     */
    private val faceEmitter = MutableSharedFlow<Pair<Boolean, Int>>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val faceFlow = faceEmitter.asSharedFlow()

    /**
     * Same buffering as faceEmitter, carrying raw text received on the data stream.
     */
    private val messageEmitter = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val messageFlow = messageEmitter.asSharedFlow()

    val videoState = MutableStateFlow(VideoCallServiceState())
    val videoStateFlow = videoState.asStateFlow()

    val localState = MutableStateFlow(LocalState())
    val localStateFlow = localState.asStateFlow()

    private val rtcHandler = object : IRtcEngineEventHandler() {

        override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray) {
            // Decoded as UTF-8, the same encoding sendFaceData uses when sending.
            val value = String(data, Charsets.UTF_8)
            messageEmitter.tryEmit(value)
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            log("CallingFlow", "VideoCall user joined")
            // A remote join is what moves the call to CONNECTED, which enables the face and
            // remote-video handling below.
            videoState.update { state ->
                state.copy(
                    remoteState = state.remoteState.copy(uid = uid),
                    callState = CallState.CONNECTED
                )
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            log("CallingFlow", "VideoCall user left the room")
            videoState.update { state ->
                state.copy(
                    callState = CallState.ENDED
                )
            }
        }

        override fun onLocalVideoStateChanged(
            sourceType: Constants.VideoSourceType?,
            state: Int,
            error: Int
        ) {
            super.onLocalVideoStateChanged(sourceType, state, error)
            // State 2 and any other value leave videoOn unchanged.
            when (state) {
                // stopped
                0 -> {
                    log("CallingFlow", "Camera OFF")
                    localState.update { it.copy(videoOn = false) }
                }

                // capturing
                1 -> {
                    log("CallingFlow", "Camera ON")
                    localState.update { it.copy(videoOn = true) }
                }

                // failed
                3 -> {
                    log("CallingFlow", "Camera Failed")
                    localState.update { it.copy(videoOn = false) }
                }
            }
        }

        override fun onAudioVolumeIndication(
            speakers: Array<AudioVolumeInfo>,
            totalVolume: Int
        ) {
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            // In this callback uid 0 reports the local user, so only the remote peer's quality is
            // stored.
            if (uid == 0) return
            // Keeps the larger of the two values; for example, tx 2 and rx 4 store nQty 4.
            val remoteNetworkQuality = max(txQuality, rxQuality)
            videoState.update { state ->
                state.copy(remoteState = state.remoteState.copy(uid = uid, nQty = remoteNetworkQuality))
            }
        }

        override fun onFacePositionChanged(
            imageWidth: Int,
            imageHeight: Int,
            vecRectangle: Array<AgoraFacePositionInfo?>?
        ) {
            super.onFacePositionChanged(imageWidth, imageHeight, vecRectangle)
            // Face positions are dropped unless a remote user is connected, so neither the stream
            // nor faceFlow sees them before or after the call.
            if (videoStateFlow.value.callState != CallState.CONNECTED) return

            if (vecRectangle != null) {
                // Only the first face is sent, with faceCount set to the full array size; two
                // entries send the first one's x, y and distance with count 2.
                val info = vecRectangle.firstOrNull()
                if (info != null) {
                    sendFaceData(
                        this@RtcEngineManager,
                        info.x,
                        info.y,
                        info.distance,
                        vecRectangle.size,
                        false
                    )
                    return
                }
            }
            // Reached for a null array, an empty array or a null first entry: sends zeros with
            // blocked true.
            sendFaceData(
                this@RtcEngineManager,
                0,
                0,
                0,
                0,
                true
            )
        }

        override fun onRemoteVideoStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            // Remote video counts as on only while it is decoding (state 2) and is left unchanged
            // before the call connects.
            if (videoStateFlow.value.callState == CallState.CONNECTED) {
                videoState.update {
                    it.copy(
                        remoteState = it.remoteState.copy(
                            video = state == 2
                        )
                    )
                }
            }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            videoState.update {
                it.copy(
                    remoteState = it.remoteState.copy(
                        mic = muted
                    )
                )
            }
        }

        override fun onJoinChannelSuccess(
            channel: String?,
            uid: Int,
            elapsed: Int
        ) {
            log("CallingFlow", "VideoCall self joined")
            // The local user's own join only reaches SELF_JOINED; CONNECTED waits for
            // onUserJoined.
            videoState.update { state ->
                state.copy(
                    callState = CallState.SELF_JOINED
                )
            }
        }

        override fun onRtcStats(stats: RtcStats?) {
        }
    }

    /**
     * Creates the engine with this manager's event handler. No App ID is set: the engine is a
     * stand-in (stubs/android/io/agora).
     */
    fun initEngine() {
        engine = RtcEngine.create(RtcEngineConfig().apply {
            mContext = App.app.applicationContext
            mEventHandler = rtcHandler
        })
    }

    fun destroyEngine() {
        // Clears the reference before destroying, so later calls through engine become no-ops.
        engine = null
        RtcEngine.destroy()
    }

    /**
     * Lets callers apply any transform atomically to the call state.
     */
    fun updateCall(update: (VideoCallServiceState) -> VideoCallServiceState) = videoState.update(update)

    fun setUid(uid: Int) = videoState.update { it.copy(uid = uid) }

    fun joinChannel(channelName: String, token: String) {
        // Uses the uid stored in videoState, so setUid has to run first for a chosen uid to be
        // used.
        engine?.joinChannel(token, channelName, "", videoStateFlow.value.uid)
    }

    /** Opens the data stream that carries face data and chat messages to the other side. */
    fun createDeviceStatsDataStream() {
        streamId = engine?.createDataStream(true, true) ?: -1
    }

    fun setupLocalVideo(view: View) {
        // Renders the local preview in hidden mode, which fills the view and crops the overflow,
        // with uid 0 standing for the local user.
        engine?.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, 0))
    }

    companion object {

        fun sendFaceData(
            manager: RtcEngineManager,
            x: Int,
            y: Int,
            distance: Int,
            faceCount: Int,
            blocked: Boolean
        ) {
            // Until a data stream exists, nothing is sent and faceFlow is not updated.
            if (manager.streamId == -1) return

            val self = manager.videoStateFlow.value

            val faceData = FaceData(
                self.uid,
                x,
                y,
                distance,
                faceCount,
                blocked
            )

            // The face object is serialized first and stored as a string, so the payload is nested
            // JSON of the form {"type":"face","data":"{...}"}.
            val request = mapOf(
                "type" to "face",
                "data" to (Gson().toJson(faceData, FaceData::class.java) ?: "")
            )

            val jsonString = Gson().toJson(request, Map::class.java) ?: ""
            val byteArray = jsonString.toByteArray(Charsets.UTF_8)

            manager.engine?.sendStreamMessage(manager.streamId, byteArray)

            // Emits only when blocked differs from the last emitted value, so repeated identical
            // results do not flood faceFlow.
            if (manager.faceDetected != blocked) {
                manager.faceDetected = blocked
                manager.faceEmitter.tryEmit(blocked to distance)
            }
        }
    }
}
