/*
 * Exposes room operations as Flows of UiState: listing live, host and category data, joining,
 * leaving, connecting, rating, credit deduction, and creating, updating or deleting rooms. Each
 * method hands the inherited safeApiCall a lambda around one RoomApi call, so the request runs
 * only when safeApiCall invokes it. No state is kept between calls apart from the injected
 * RoomApi, so the methods can be called in any order.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.api.RoomApi
import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.data.remote.domain.InitiateRoomModel
import com.welnora.mcc.data.remote.domain.LeftRoomModel
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.data.remote.domain.SendMessageModel
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Extends BaseRepository to use safeApiCall, and every method delegates to the one constructor
 * dependency, roomApi.
 */
class RoomRepository(private val roomApi: RoomApi) : BaseRepository() {

    fun getOnlineRooms(): Flow<UiState<List<LiveRoomModel>>> {
        return safeApiCall { roomApi.getLiveRooms() }
    }

    fun getCategories(): Flow<UiState<List<UserDetailsModel>>> {
        return safeApiCall { roomApi.getRoomCategories() }
    }

    fun getMyRooms(): Flow<UiState<List<HostRoomModel>>> {
        return safeApiCall { roomApi.getHostRooms() }
    }

    /**
     * Typed as ResponseBody, so callers get the raw body with no parsed model; roomLeft,
     * roomDisconnected, stopRoom and roomRating do the same.
     */
    fun deleteRoom(roomId: Int): Flow<UiState<ResponseBody>> {
        return safeApiCall { roomApi.deleteRoom(roomId) }
    }

    fun roomJoined(roomId: Int): Flow<UiState<LeftRoomModel>> {
        return safeApiCall { roomApi.markRoomJoined(roomId) }
    }

    fun roomLeft(roomId: Int, participantUserId: String): Flow<UiState<ResponseBody>> {
        // roomSize is always sent as 2 here, while roomDisconnected takes its model from the caller.
        // The participant id is a String, unlike the Int userId used elsewhere.
        return safeApiCall { roomApi.markRoomLeft(roomId, roomSize = 2, participantUserId = participantUserId) }
    }

    fun roomConnected(roomId: Int): Flow<UiState<InitiateRoomModel>> {
        return safeApiCall { roomApi.markRoomConnected(roomId) }
    }

    /**
     * Arguments pass through in the same order, and since model and userId are both Int, swapping
     * them at a call site still compiles.
     */
    fun roomDisconnected(roomId: Int, model: Int, userId: Int): Flow<UiState<ResponseBody>> {
        return safeApiCall { roomApi.markRoomDisconnected(roomId, model, userId) }
    }

    fun stopRoom(roomId: Int, userId: Int): Flow<UiState<ResponseBody>> {
        return safeApiCall { roomApi.stopRoomEntry(roomId, userId) }
    }

    /**
     * The map is forwarded without checking its keys or values; createRoom does the same, and both
     * yield a HostRoomModel.
     */
    fun updateRoom(request: HashMap<String, Any>): Flow<UiState<HostRoomModel>> {
        return safeApiCall { roomApi.updateRoom(request) }
    }

    fun createRoom(request: HashMap<String, Any>): Flow<UiState<HostRoomModel>> {
        return safeApiCall { roomApi.createRoom(request) }
    }

    fun roomRating(roomId: Int, rating: Int): Flow<UiState<ResponseBody>> {
        return safeApiCall { roomApi.submitRoomRating(roomId, rating) }
    }

    fun deductCredit(roomId: Int): Flow<UiState<SendMessageModel>> {
        return safeApiCall { roomApi.deductRoomCredits(roomId) }
    }
}
