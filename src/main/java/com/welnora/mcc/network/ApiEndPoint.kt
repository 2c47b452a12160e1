/*
 * Declares the Retrofit interface for the server's endpoints, grouped by path prefix:
 * authentication, common lookups, user profile and presence, payments, calls, messages and club.
 * Each method returns an unstarted Call that the caller must execute or enqueue. The base URL and
 * headers come from ApiClient. Most POST bodies are plain maps that the Gson converter turns into
 * JSON objects.
 */
package com.welnora.mcc.network

import com.welnora.mcc.activities.EditProfileActivity
import com.welnora.mcc.models.ActiveUserModel
import com.welnora.mcc.models.AppSettingModel
import com.welnora.mcc.models.BannerModel
import com.welnora.mcc.models.BasicModel
import com.welnora.mcc.models.CreditHistory
import com.welnora.mcc.models.CreditHistoryModel
import com.welnora.mcc.models.LoginModel
import com.welnora.mcc.models.MessageHistoryModel
import com.welnora.mcc.models.OTPModel
import com.welnora.mcc.models.OrderModel
import com.welnora.mcc.models.PlansModel
import com.welnora.mcc.models.ProfilePayload
import com.welnora.mcc.models.RecentHistoryModel
import com.welnora.mcc.models.RequestCallModel
import com.welnora.mcc.models.TokenModel
import com.welnora.mcc.models.UserDetailsModel
import com.welnora.mcc.models.UserProfileModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiEndPoint {

    /**
     * The map becomes a JSON object whose keys are sent as given, so they must match the server's
     * field names.
     */
    @POST("Auth/device-info")
    fun updateDeviceInfo(@Body body: Map<String, String>): Call<ResponseBody>

    @POST("Auth/signin")
    fun agentLogin(@Body body: Map<String, String>): Call<OTPModel>

    @POST("Auth/send-phone-otp")
    fun loginWithMobileNumber(@Body body: Map<String, String>): Call<LoginModel>

    @POST("Auth/verify-phone")
    fun verifyOTP(@Body body: Map<String, String>): Call<OTPModel>

    @POST("Auth/logout")
    fun logout(@Body body: Map<String, String>): Call<ResponseBody>

    /**
     * Both values go in the query string and are URL-encoded by Retrofit. The non-null types rule
     * out null arguments.
     */
    @GET("Auth/google")
    fun googleLogin(@Query("token") token: String, @Query("referrerUniqueId") refererUniqueId: String): Call<OTPModel>

    @GET("Auth/facebook")
    fun facebookLogin(@Query("token") token: String, @Query("referrerUniqueId") refererUniqueId: String): Call<OTPModel>

    @GET("Common/languages")
    fun getLanguages(): Call<List<UserDetailsModel>>

    @GET("Common/age-groups")
    fun getAgeGroups(): Call<List<UserDetailsModel>>

    @POST("User")
    fun createProfile(@Body body: ProfilePayload): Call<BasicModel>

    /**
     * Posts to the same path as createProfile and differs only in the body type.
     */
    @POST("User")
    fun updateProfile(@Body body: EditProfileActivity.ProfileBody): Call<BasicModel>

    /**
     * Sends a POST with no body or parameters, so only the headers added by ApiClient go with it.
     */
    @POST("User/delete-profile-image")
    fun deleteProfileImage(): Call<ResponseBody>

    /**
     * setOffline, setAway and setOnline all send no body and return only a raw ResponseBody.
     */
    @POST("User/offline")
    fun setOffline(): Call<ResponseBody>

    @POST("User/away")
    fun setAway(): Call<ResponseBody>

    @POST("User/online")
    fun setOnline(): Call<ResponseBody>

    @GET("User")
    fun getMyProfile(): Call<UserProfileModel>

    @GET("User/credits")
    fun getCredits(): Call<CreditHistory>

    @GET("User/credit-history")
    fun getCreditHistory(): Call<CreditHistoryModel>

    @GET("Common/app-settings")
    fun getAppSettings(): Call<AppSettingModel>

    /**
     * CountryCode2 is sent as given, so an empty string still sends the parameter with an empty
     * value.
     */
    @GET("Payment/plans")
    fun getPlans(@Query("CountryCode2") code: String): Call<List<PlansModel>>

    /**
     * Takes the plan id as an Int query value. setPaymentSuccess, below it, posts a string map and
     * gets a CreditHistory back, the same type getCredits returns.
     */
    @GET("Payment/razorpay-order")
    fun getOrder(@Query("PlanId") planId: Int): Call<OrderModel>

    @POST("Payment/razorpay-success")
    fun setPaymentSuccess(@Body body: Map<String,String>): Call<CreditHistory>

    @POST("User/upload-profile-image")
    @Multipart
    fun uploadProfileImage(@Part file: MultipartBody.Part): Call<ResponseBody>

    @GET("Twilio/voice-access-token")
    fun getToken(): Call<TokenModel>

    @GET("MccUser/most-active")
    fun getActiveUsers(): Call<List<ActiveUserModel>>

    @GET("Club/users")
    fun getClubUsers(): Call<List<ActiveUserModel>>

    @GET("Common/app-banners")
    fun getBanners(): Call<BannerModel>

    @GET("Message/recent")
    fun getRecentMessages(): Call<List<RecentHistoryModel>>

    /**
     * History is fetched by a String id, while the delete and seen calls below take maps with Int
     * values.
     */
    @GET("Message/history")
    fun getHistory(@Query("BPartyUniqueId") bPartyUniqueId: String): Call<List<MessageHistoryModel>>

    /**
     * Maps with Int values serialize to JSON numbers, unlike the maps with String values above.
     */
    @POST("Club/remove-user")
    fun unfriend(@Body body: Map<String, Int>): Call<ResponseBody>

    @POST("Message/send")
    fun sendMessage(@Body body: Map<String, String>): Call<ResponseBody>

    @POST("Message/delete")
    fun deleteMessage(@Body body: Map<String, Int>): Call<ResponseBody>

    @POST("Message/seen")
    fun seen(@Body body: Map<String, Int>): Call<ResponseBody>

    @POST("Call/answer")
    fun answerCall(@Body body: Map<String, Int>): Call<ResponseBody>

    /**
     * Returns a parsed CreditHistory, while answerCall and endCall return a raw body.
     */
    @POST("Call/deduct-credits")
    fun deductCredit(@Body body: Map<String, Int>): Call<CreditHistory>

    @POST("Call/end")
    fun endCall(@Body body: Map<String, Int>): Call<ResponseBody>

    @POST("Club/send-request")
    fun sendRequest(@Body body: Map<String, Int>): Call<ResponseBody>

    @POST("Club/accept-request")
    fun acceptRequest(@Body body: Map<String, Int>): Call<ResponseBody>

    @POST("Club/reject-request")
    fun rejectRequest(@Body body: Map<String, Int>): Call<ResponseBody>

    /**
     * A GET with the party id in the query, while the other call actions here are POSTs.
     */
    @GET("Call/initiate")
    fun initiateCall(@Query("UniqueId") partyUniqueId: String): Call<RequestCallModel>

    @POST("Call/fail")
    fun callFailed(@Body body: Map<String, Int>): Call<ResponseBody>

    @POST("Call/not-available")
    fun sendNotAvailable(): Call<ResponseBody>

    @POST("Call/reject")
    fun callReject(@Body body: Map<String, Int>): Call<ResponseBody>

}
