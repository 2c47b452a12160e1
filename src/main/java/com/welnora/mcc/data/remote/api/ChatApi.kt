/*
 * Declares the chat endpoints: fetching a room, reporting room connect and disconnect, and
 * loading, sending, marking seen and deleting messages. Writes post string-keyed maps. Every write
 * except sendMessage returns a raw ResponseBody rather than a parsed model.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.data.remote.domain.RoomModel
import com.welnora.mcc.data.remote.domain.SendMessageModel
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Chat Controller
 */
interface ChatApi {

    /**
     * getChatRoom takes no parameters, so the request carries nothing identifying a room.
     */
    @GET("ChatRoom/room")
    suspend fun getChatRoom(): RoomModel?

    @POST("ChatRoom/room-disconnected")
    suspend fun reportRoomDisconnected(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody

    /**
     * The body is declared nullable here, while reportRoomDisconnected requires a non-null map.
     */
    @POST("ChatRoom/room-connected")
    suspend fun reportRoomConnected(
        @Body body: @JvmSuppressWildcards Map<String, Any?>?
    ): ResponseBody

    /**
     * The query key is BPartyUniqueId, capitalized unlike the other keys. Retrofit sends keys
     * exactly as written, and this value is a String where other ids in these interfaces are Int.
     */
    @GET("Message/history")
    suspend fun getMessageHistory(
        @Query("BPartyUniqueId") bPartyUniqueId: String
    ): List<MessageHistoryModel>?

    @POST("Message/send")
    suspend fun sendMessage(
        @Query("pushMode") pushMode: String,
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): SendMessageModel?

    @POST("Message/seen")
    suspend fun markMessageSeen(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody

    @GET("Message/recent")
    suspend fun getRecentMessages(): List<RecentHistoryModel>?

    @POST("Message/delete")
    suspend fun deleteMessage(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody
}
