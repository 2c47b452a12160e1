/*
 * Declares the authentication endpoints as a Retrofit interface. Each suspend method issues one
 * HTTP request against the client's base URL and returns the converted response. Calls that take a
 * body post loosely typed string-keyed maps, which the configured converter serializes. The two
 * social sign-ins pass everything as query parameters. Password sign-in, phone verification and
 * both social sign-ins decode to OTPModel, while sendPhoneOtp decodes to LoginModel.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.LoginModel
import com.welnora.mcc.data.remote.domain.OTPModel
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit runs each suspend call asynchronously and throws HttpException on a non-2xx response
 * rather than returning. In signInWithGoogle the token is nullable, and Retrofit drops a null
 * query value from the URL. The other query strings are non-null and are always sent, even when
 * empty.
 */
interface AuthApi {

    @POST("Auth/signin")
    suspend fun signIn(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): OTPModel?

    @POST("Auth/logout")
    suspend fun logout(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody?

    @GET("Auth/facebook")
    suspend fun signInWithFacebook(
        @Query("token") token: String,
        @Query("utmSource") utmSource: String,
        @Query("utmMedium") utmMedium: String,
        @Query("utmCampaign") utmCampaign: String,
        @Query("gclid") gclid: String,
        @Query("utmContent") utmContent: String,
        @Query("utmTerm") utmTerm: String
    ): OTPModel?

    @GET("Auth/google")
    suspend fun signInWithGoogle(
        @Query("token") token: String?,
        @Query("utmSource") utmSource: String,
        @Query("utmMedium") utmMedium: String,
        @Query("utmCampaign") utmCampaign: String,
        @Query("gclid") gclid: String,
        @Query("utmContent") utmContent: String,
        @Query("utmTerm") utmTerm: String
    ): OTPModel?

    @POST("Auth/verify-phone")
    suspend fun verifyPhone(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): OTPModel?

    @POST("Auth/device-info")
    suspend fun sendDeviceInfo(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody?

    @POST("Auth/send-phone-otp")
    suspend fun sendPhoneOtp(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): LoginModel?
}
