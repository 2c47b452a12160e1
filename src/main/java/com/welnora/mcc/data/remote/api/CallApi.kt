/*
 * Declares the call endpoints. initiateCall returns a CallPayloadData, the same type
 * reportCallerConnected posts as its body. Status, end, credit deduction and rating requests are
 * each keyed by an Int callId passed as a query value.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.CallHistoryModel
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.CreditHistory
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Call Controller
 */
interface CallApi {

    /**
     * mode is nullable, and Retrofit leaves it out of the URL when it is null. disableCallPush is
     * an Int flag, written as its decimal string.
     */
    @GET("Call/initiate")
    suspend fun initiateCall(
        @Query("toUniqueId") toUniqueId: Int,
        @Query("mode") mode: String?,
        @Query("disableCallPush") disableCallPush: Int
    ): CallPayloadData?

    @GET("Call/Status")
    suspend fun getCallStatus(
        @Query("callId") callId: Int
    ): ResponseBody

    @POST("Call/end")
    suspend fun endCall(
        @Query("callId") callId: Int,
        @Query("reasonCode") reasonCode: String,
        @Query("reasonMessage") reasonMessage: String
    ): ResponseBody

    /**
     * Unlike the map bodies elsewhere, this body is a typed model serialized by the converter.
     */
    @POST("Call/caller-connected")
    suspend fun reportCallerConnected(
        @Body body: CallPayloadData
    ): ResponseBody

    @POST("Call/deduct-credits")
    suspend fun deductCallCredits(
        @Query("callId") callId: Int
    ): CreditHistory?

    @POST("Call/rating")
    suspend fun submitCallRating(
        @Query("callId") callId: Int,
        @Query("rating") rating: Int,
        @Query("feedback") feedback: String
    ): ResponseBody

    @GET("Call/call-history")
    suspend fun getCallHistory(): List<CallHistoryModel>?
}
