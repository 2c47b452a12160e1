/*
 * Forwards call actions to CallApi and room actions to ChatApi, wrapping each request in the
 * inherited safeApiCall. The class holds no state, so it imposes no call order; each method
 * returns whatever safeApiCall yields.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.remote.api.CallApi
import com.welnora.mcc.data.remote.api.ChatApi
import com.welnora.mcc.data.remote.domain.CallPayloadData

// CALL MODULE - REPOSITORY
// Handles calling, credits, and status tracking

class CallRepository(
    private val callApi: CallApi,
    private val chatApi: ChatApi
) : BaseRepository() {

    fun initiateCall(targetId: Int, roomName: String?) = safeApiCall {
        // The third argument is fixed at 1 for every call started here; only targetId and roomName
        // vary.
        callApi.initiateCall(targetId, roomName, 1)
    }

    fun endCall(callId: Int, reasonCode: String, reasonMessage: String) = safeApiCall {
        callApi.endCall(callId, reasonCode, reasonMessage)
    }

    fun submitRating(callId: Int, stars: Int, feedback: String) = safeApiCall {
        callApi.submitCallRating(callId, stars, feedback)
    }

    fun deductCredit(credits: Int) = safeApiCall {
        callApi.deductCallCredits(credits)
    }

    fun getCallHistory() = safeApiCall {
        callApi.getCallHistory()
    }

    fun findCallStatus(callId: Int) = safeApiCall {
        callApi.getCallStatus(callId)
    }

    /**
     * Uses ChatApi's getChatRoom, not CallApi.
     */
    fun createRoom() = safeApiCall {
        chatApi.getChatRoom()
    }

    /**
     * params may be null and goes to ChatApi unchanged.
     */
    fun connected(params: Map<String, String>?) = safeApiCall {
        chatApi.reportRoomConnected(params)
    }

    fun callerConnected(body: CallPayloadData) = safeApiCall {
        callApi.reportCallerConnected(body)
    }
}
