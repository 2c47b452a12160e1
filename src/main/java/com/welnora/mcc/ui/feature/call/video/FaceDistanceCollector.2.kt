package com.welnora.mcc.ui.feature.call.video

import com.google.gson.Gson
import com.welnora.mcc.data.remote.domain.ChatMessage
import com.welnora.mcc.data.remote.domain.FaceData
import com.welnora.mcc.data.remote.domain.RemoteData
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Turns remote messages into near/far flags for the current remote uid, and chat payloads into
 * chat events.
 */
internal class FaceDistanceCollector(
    private val flow: StateFlow<VideoCallServiceState>,
    private val threshold: Int,
    private val viewModel: VideoCallViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val currentFaceData = flow.value.remoteState
        val currentUserId = currentFaceData.uid

        // Messages carrying a "type" are wrapped in RemoteData; anything else is raw face data
        if (value.contains("type")) {
            val remoteData = value.takeIf(String::isNotBlank)?.let {
                runCatching { Gson().fromJson(it, RemoteData::class.java) }.getOrNull()
            } ?: return

            when (remoteData.type) {
                "face" -> {
                    val faceData = remoteData.data?.takeIf(String::isNotBlank)?.let {
                        runCatching { Gson().fromJson(it, FaceData::class.java) }.getOrNull()
                    }

                    // Face data for any other uid is ignored.
                    if (faceData == null || currentUserId != faceData.u) return

                    // Near needs a detected face and a distance strictly below threshold: with 35,
                    // d=34 is near, d=35 is not.
                    val isNear = faceData.f && faceData.d < threshold
                    viewModel.mutableMessages.emit(isNear)
                }
                "chat" -> {
                    val chatMessage = remoteData.data?.takeIf(String::isNotBlank)?.let {
                        runCatching { Gson().fromJson(it, ChatMessage::class.java) }.getOrNull()
                    }
                    // Emits null when the chat payload is missing or cannot be parsed.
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
