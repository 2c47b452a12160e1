/*
 * Declares the endpoints for the user's own account: profile reads and updates, file upload,
 * presence, password, credit history, support and trainer requests, notifications, ratings, call
 * settings and account deletion. Several methods share the single path User and differ only by
 * HTTP method, query value or body type. Endpoints with no parameters are bodiless POSTs, and most
 * of them return a raw ResponseBody.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.BasicModel
import com.welnora.mcc.data.remote.domain.CreditHistoryModel
import com.welnora.mcc.data.remote.domain.NotificationModel
import com.welnora.mcc.data.remote.domain.PopupModel
import com.welnora.mcc.data.remote.domain.ProfileBody
import com.welnora.mcc.data.remote.domain.ProfilePayload
import com.welnora.mcc.data.remote.domain.UserProfileModel
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * User Controller
 */
interface UserApi {

    @GET("User")
    suspend fun getCurrentUserProfile(): UserProfileModel?

    @GET("User")
    suspend fun getUserProfile(
        @Query("uniqueId") uniqueId: Int
    ): UserProfileModel?

    @POST("User")
    suspend fun updateProfile(
        @Body body: ProfileBody?
    ): BasicModel?

    @POST("User")
    suspend fun updateProfilePayload(
        @Body body: ProfilePayload
    ): BasicModel?


    @Multipart
    @POST("User/upload-file")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part?
    ): ResponseBody

    /**
     * deleteProfileImage sends no body or query, so nothing in the request names the image.
     */
    @POST("User/delete-profile-image")
    suspend fun deleteProfileImage(): ResponseBody

    /**
     * The online, offline and away calls carry no parameters. Retrofit sends each with an empty
     * body and returns the response unconverted.
     */
    @POST("User/online")
    suspend fun markUserOnline(): ResponseBody

    @POST("User/offline")
    suspend fun markUserOffline(): ResponseBody

    @POST("User/away")
    suspend fun markUserAway(): ResponseBody

    /**
     * changePassword takes a nullable map and returns a raw ResponseBody, unlike the support
     * calls, which decode BasicModel.
     */
    @POST("User/change-password")
    suspend fun changePassword(
        @Body body: @JvmSuppressWildcards Map<String, Any?>?
    ): ResponseBody

    /**
     * getCreditHistory decodes CreditHistoryModel, a different type from the CreditHistory
     * returned by the payment and call credit calls.
     */
    @GET("User/credit-history")
    suspend fun getCreditHistory(): CreditHistoryModel?

    @POST("User/payment-support")
    @JvmSuppressWildcards
    suspend fun submitPaymentSupport(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): BasicModel?

    @POST("User/technical-support")
    suspend fun submitTechnicalSupport(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): BasicModel?

    @GET("User/startup-popup")
    suspend fun getStartupPopups(): List<PopupModel>?

    @POST("User/become-trainer")
    suspend fun becomeTrainer(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): BasicModel?

    @GET("User/push-notifications")
    suspend fun getPushNotifications(): List<NotificationModel>?

    @POST("User/seen-push-notifications")
    suspend fun markPushNotificationsSeen(
        @Body body: @JvmSuppressWildcards Map<String, Any?>?
    ): ResponseBody

    /**
     * submitAppRating returns an unconverted ResponseBody, while updateCallSettings decodes
     * BasicModel. Both accept a nullable map body.
     */
    @POST("User/app-rating")
    @JvmSuppressWildcards
    suspend fun submitAppRating(
        @Body body: @JvmSuppressWildcards Map<String, Any?>?
    ): ResponseBody

    /**
     * Like updateProfile, updateCallSettings decodes BasicModel.
     */
    @POST("User/call-setting")
    @JvmSuppressWildcards
    suspend fun updateCallSettings(
        @Body body: @JvmSuppressWildcards Map<String, Any?>?
    ): BasicModel?

    @POST("User/delete-account")
    suspend fun deleteAccount(): ResponseBody
}
