/*
 * Declares the club endpoints: one GET listing club users as ActiveUserModel entries, and four
 * POSTs that send, accept, reject or remove membership. Each POST takes a string-keyed map body
 * and returns the raw ResponseBody.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.ActiveUserModel
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ClubApi {

    @GET("Club/users")
    suspend fun getClubUsers(): List<ActiveUserModel>?

    @POST("Club/accept-request")
    suspend fun acceptClubRequest(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody

    @POST("Club/reject-request")
    suspend fun rejectClubRequest(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody

    @POST("Club/remove-user")
    suspend fun removeClubUser(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody

    @POST("Club/send-request")
    suspend fun sendClubRequest(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody
}
