/*
 * Holds user lists as state flows that start empty, and fetches the most active users by wrapping
 * the API call in the base class's safeApiCall.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.remote.api.MostActiveUserApi
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import kotlinx.coroutines.flow.MutableStateFlow

class ActiveUsersRepository(private val mostActiveUserApi: MostActiveUserApi) : BaseRepository() {
    private val mutableMostActiveUsers: MutableStateFlow<List<ActiveUserModel>> = MutableStateFlow(emptyList())
    /**
     * Same flow object as activeUsers, so every collector of either one sees each new list.
     */
    val mostActiveUsers = mutableMostActiveUsers
    // The host list as the screens that look a user up read it.
    val activeUsers = mutableMostActiveUsers

    private val mutableRecentUsers: MutableStateFlow<List<ActiveUserModel>> = MutableStateFlow(emptyList())
    val recentUsers = mutableRecentUsers

    fun getMostActiveUsers() = safeApiCall {
        mostActiveUserApi.getMostActiveUsers()
    }
}
