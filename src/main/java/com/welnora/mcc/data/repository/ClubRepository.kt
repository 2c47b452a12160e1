/*
 * Exposes club user listing and membership request actions as flows of UiState, each wrapping one
 * ClubApi call in safeApiCall from BaseRepository. No state is held here, so each method stands
 * alone.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.api.ClubApi
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class ClubRepository(private val api: ClubApi) : BaseRepository() {

    fun getClubUsers(): Flow<UiState<List<ActiveUserModel>>> {
        return safeApiCall {
            api.getClubUsers()
        }
    }

    fun sendRequest(hashMap: Map<String, Any>): Flow<UiState<ResponseBody>> {
        return safeApiCall {
            api.sendClubRequest(hashMap)
        }
    }

    fun acceptRequest(hashMap: Map<String, Any>): Flow<UiState<ResponseBody>> {
        return safeApiCall {
            api.acceptClubRequest(hashMap)
        }
    }

    fun rejectRequest(hashMap: Map<String, Any>): Flow<UiState<ResponseBody>> {
        return safeApiCall {
            api.rejectClubRequest(hashMap)
        }
    }

    /**
     * Unfriending goes to removeClubUser, forwarding the caller's map unchanged with no key checks
     * in this class.
     */
    fun unfriend(hashMap: Map<String, Any>): Flow<UiState<ResponseBody>> {
        return safeApiCall {
            api.removeClubUser(hashMap)
        }
    }
}
