/*
 * Declares the room endpoints: listing categories, live rooms and hosted rooms, the lifecycle
 * calls for a room session, and create, update and delete for hosted rooms. Lifecycle calls pass
 * their ids as query values with no @Body, so Retrofit sends an empty POST body. Create and update
 * post a string-keyed map and decode a HostRoomModel.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.data.remote.domain.InitiateRoomModel
import com.welnora.mcc.data.remote.domain.LeftRoomModel
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.data.remote.domain.SendMessageModel
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Room Controller
 */
interface RoomApi {

    /**
     * getRoomCategories decodes into UserDetailsModel, the same list type CommonApi uses for
     * languages and age groups.
     */
    @GET("Room/categories")
    suspend fun getRoomCategories(): List<UserDetailsModel>?

    @GET("Room/rooms")
    suspend fun getLiveRooms(): List<LiveRoomModel>?

    @GET("Room/rooms-vu")
    suspend fun getHostRooms(): List<HostRoomModel>?

    @POST("Room/left")
    suspend fun markRoomLeft(
        @Query("userRoomActivityId") userRoomActivityId: Int,
        @Query("roomSize") roomSize: Int,
        @Query("participantUserId") participantUserId: String
    ): ResponseBody

    /**
     * isExpired is an Int flag, not a Boolean, so Retrofit sends its decimal string, such as "1"
     * or "0".
     */
    @POST("Room/disconnected")
    suspend fun markRoomDisconnected(
        @Query("roomId") roomId: Int,
        @Query("roomActivityId") roomActivityId: Int,
        @Query("isExpired") isExpired: Int
    ): ResponseBody

    /**
     * stopRoomEntry needs both ids, so a caller must already hold the roomActivityId for the room.
     */
    @POST("Room/stop-entry")
    suspend fun stopRoomEntry(
        @Query("roomId") roomId: Int,
        @Query("roomActivityId") roomActivityId: Int
    ): ResponseBody

    /**
     * Deserialization follows the declared types. markRoomConnected decodes InitiateRoomModel,
     * markRoomJoined decodes LeftRoomModel, and deductRoomCredits decodes SendMessageModel.
     */
    @POST("Room/connected")
    suspend fun markRoomConnected(
        @Query("roomId") roomId: Int
    ): InitiateRoomModel?

    @POST("Room/joined")
    suspend fun markRoomJoined(
        @Query("roomActivityId") roomActivityId: Int
    ): LeftRoomModel?

    @POST("Room/deduct-credits")
    suspend fun deductRoomCredits(
        @Query("roomId") roomId: Int
    ): SendMessageModel?

    @POST("Room/rating")
    suspend fun submitRoomRating(
        @Query("roomId") roomId: Int,
        @Query("rating") rating: Int
    ): ResponseBody

    @POST("Room/update")
    @JvmSuppressWildcards
    suspend fun updateRoom(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): HostRoomModel?

    @DELETE("Room/delete")
    suspend fun deleteRoom(
        @Query("roomId") roomId: Int
    ): ResponseBody

    /**
     * createRoom posts the same kind of map as updateRoom.
     */
    @POST("Room/create")
    suspend fun createRoom(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): HostRoomModel?
}
