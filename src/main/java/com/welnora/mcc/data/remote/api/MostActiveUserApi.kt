/*
 * Declares one GET that returns the most active users as ActiveUserModel entries.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.ActiveUserModel
import retrofit2.http.GET

interface MostActiveUserApi {

    @GET("MccUser/most-active")
    suspend fun getMostActiveUsers(): List<ActiveUserModel>?
}
