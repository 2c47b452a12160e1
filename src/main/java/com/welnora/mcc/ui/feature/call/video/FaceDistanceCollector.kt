/*
 * Decides whether a face is near by comparing a reported distance with a threshold, for either the
 * local engine or the remote side. Local Pair values go to mutableTokenEvents. Remote String
 * messages are parsed with Gson, filtered to the uid in the current remoteState, and sent to
 * mutableMessages, while chat messages go to mutableEndRequests.
 */
package com.welnora.mcc.ui.feature.call.video

import com.google.gson.Gson
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.remote.domain.ChatMessage
import com.welnora.mcc.data.remote.domain.FaceData
import com.welnora.mcc.data.remote.domain.RemoteData
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects the local face reports of the engine (a Pair of face-found and distance) into the local
 * near flag; built with the call state, it collects the remote side's stream messages instead.
 */
class FaceDistanceCollector(
    private val threshold: Int,
    private val viewModel: VideoCallViewModel
) : FlowCollector<Any> {

    /**
     * This is set only by the secondary constructor, so only instances built that way may receive
     * String values.
     */
    private lateinit var flow: StateFlow<VideoCallServiceState>

    constructor(
        flow: StateFlow<VideoCallServiceState>,
        threshold: Int,
        viewModel: VideoCallViewModel,
    ) : this(threshold, viewModel) {
        this.flow = flow
    }

    override suspend fun emit(value: Any) {
        // Any value that is not a String must be a Pair, or the cast throws.
        if (value is String) emitRemote(value) else emitLocal(value as Pair<*, *>)
    }

    private suspend fun emitLocal(value: Pair<*, *>) {
        // The comparison is strict: with threshold 35, a found face at distance 34 is near, but at
        // 35 it is not. The second element must be an Int.
        val isNear = value.first == true && (value.second as Int) < threshold
        log("CallingFlow", "Local face: $isNear")
        viewModel.mutableTokenEvents.emit(isNear)
    }

    private suspend fun emitRemote(value: String) {
        val currentFaceData = flow.value.remoteState
        val currentUserId = currentFaceData.uid

        // Messages carrying a "type" are wrapped in RemoteData; anything else is raw face data
        if (value.contains("type")) {
            // Blank or unparsable JSON ends handling with nothing emitted.
            val remoteData = value.takeIf(String::isNotBlank)?.let {
                runCatching { Gson().fromJson(it, RemoteData::class.java) }.getOrNull()
            } ?: return

            when (remoteData.type) {
                "face" -> {
                    val faceData = remoteData.data?.takeIf(String::isNotBlank)?.let {
                        runCatching { Gson().fromJson(it, FaceData::class.java) }.getOrNull()
                    }

                    // Face reports for any uid other than the current remote one are dropped.
                    if (faceData == null || currentUserId != faceData.u) return

                    val isNear = faceData.f && faceData.d < threshold
                    viewModel.mutableMessages.emit(isNear)
                }
                "chat" -> {
                    val chatMessage = remoteData.data?.takeIf(String::isNotBlank)?.let {
                        runCatching { Gson().fromJson(it, ChatMessage::class.java) }.getOrNull()
                    }
                    // This is emitted even when parsing failed, in which case the value is null.
                    // Types other than face and chat are ignored.
                    viewModel.mutableEndRequests.emit(chatMessage)
                }
            }
        } else {
            val faceData = value.takeIf(String::isNotBlank)?.let {
                runCatching { Gson().fromJson(it, FaceData::class.java) }.getOrNull()
            }

            if (faceData == null || currentUserId != faceData.u) return

            val isNear = faceData.f && faceData.d < threshold
            viewModel.mutableMessages.emit(isNear)
        }
    }
}
