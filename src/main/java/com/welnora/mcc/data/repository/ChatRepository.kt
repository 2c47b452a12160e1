/*
 * Exposes chat actions and message queries as flows of UiState, each backed by a single ChatApi
 * call handed to safeApiCall from BaseRepository. Caller-built maps pass through unchanged, and
 * the class keeps no state between calls.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.api.ChatApi
import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.data.remote.domain.SendMessageModel
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class ChatRepository(private val api: ChatApi) : BaseRepository() {

    fun seen(hashMap: Map<String, Any>): Flow<UiState<ResponseBody>> {
        return safeApiCall {
            api.markMessageSeen(hashMap)
        }
    }

    fun sendMessage(hashMap: Map<String, Any>): Flow<UiState<SendMessageModel>> {
        return safeApiCall {
            // The first API argument is always the fixed literal "sr"; only the map comes from the
            // caller.
            api.sendMessage("sr", hashMap)
        }
    }

    fun disconnected(roomId: Int): Flow<UiState<ResponseBody>> {
        return safeApiCall {
            // Callers give only the room id, which is wrapped in a one-entry map, e.g. 42 becomes
            // {roomId=42}.
            api.reportRoomDisconnected(mapOf("roomId" to roomId))
        }
    }

    fun getRecentMessages(): Flow<UiState<List<RecentHistoryModel>>> {
        return safeApiCall {
            api.getRecentMessages()
        }
    }

    fun getHistory(bPartyUniqueId: String): Flow<UiState<List<MessageHistoryModel>>> {
        return safeApiCall {
            api.getMessageHistory(bPartyUniqueId)
        }
    }

    fun deleteMessage(hashMap: Map<String, Any>): Flow<UiState<ResponseBody>>{
        return safeApiCall { api.deleteMessage(hashMap) }
    }
}
