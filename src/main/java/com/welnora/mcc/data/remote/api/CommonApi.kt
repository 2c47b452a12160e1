/*
 * Declares shared lookup and utility endpoints. Most are parameterless GETs for reference data,
 * banners, avatars, questions, gifts and app settings. The rest are report, block-status and
 * unblock calls about another user, plus a token request. Each returns either a nullable converted
 * model or a raw ResponseBody.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.AgoraTokenModel
import com.welnora.mcc.data.remote.domain.AppSettingModel
import com.welnora.mcc.data.remote.domain.AvatarModel
import com.welnora.mcc.data.remote.domain.BannerModel2
import com.welnora.mcc.data.remote.domain.BlockStatusModel
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.data.remote.domain.JitsiConfModel
import com.welnora.mcc.data.remote.domain.QuestionGroup
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Common APIs
 */
interface CommonApi {

    /**
     * getLanguages and getAgeGroups both decode into UserDetailsModel lists, so one model type
     * carries both kinds of entry. getAgoraToken sends chn and expirySeconds as query values, and
     * Retrofit writes the Int with toString, for example 3600 becomes "3600". The paths agtoge and
     * jtscofi are used exactly as written, resolved against the base URL.
     */
    @GET("Common/languages")
    suspend fun getLanguages(): List<UserDetailsModel>?

    @GET("Common/age-groups")
    suspend fun getAgeGroups(): List<UserDetailsModel>?

    @GET("Common/app-banners2")
    suspend fun getAppBanners(): BannerModel2?

    @GET("Common/avatars")
    suspend fun getAvatars(): AvatarModel?

    @GET("Common/call-questions")
    suspend fun getCallQuestions(): List<QuestionGroup>?

    @GET("Common/gift-images")
    suspend fun getGiftImages(): List<GiftItemModel>?

    @POST("Common/report-user")
    suspend fun reportUser(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody?

    @GET("Common/block-user-status")
    suspend fun getBlockUserStatus(
        @Query("uniqueId") uniqueId: Int
    ): BlockStatusModel?

    @POST("Common/unblock-user")
    suspend fun unblockUser(
        @Body body: @JvmSuppressWildcards Map<String, Any?>?
    ): ResponseBody?

    @GET("Common/agtoge")
    suspend fun getAgoraToken(
        @Query("chn") chn: String,
        @Query("expirySeconds") expirySeconds: Int
    ): AgoraTokenModel?

    @GET("Common/jtscofi")
    suspend fun getJitsiConfig(): JitsiConfModel?

    @GET("Common/app-settings")
    suspend fun getAppSettings(): AppSettingModel?
}
