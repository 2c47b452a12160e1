/*
 * Exposes the user-account endpoints of UserApi to callers as flows of UiState. Each method hands
 * a lambda that calls exactly one UserApi method to safeApiCall, inherited from BaseRepository,
 * and returns the resulting flow. Arguments go to the API unchanged, so the repository holds no
 * state and adds no checks or ordering between calls.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.api.UserApi
import com.welnora.mcc.data.remote.domain.BasicModel
import com.welnora.mcc.data.remote.domain.CreditHistoryModel
import com.welnora.mcc.data.remote.domain.NotificationModel
import com.welnora.mcc.data.remote.domain.PopupModel
import com.welnora.mcc.data.remote.domain.ProfileBody
import com.welnora.mcc.data.remote.domain.ProfilePayload
import com.welnora.mcc.data.remote.domain.UserProfileModel
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * The api property is public, so callers can also reach UserApi directly and bypass safeApiCall.
 */
class UserRepository(val api: UserApi) : BaseRepository() {
    fun getMyProfile(): Flow<UiState<UserProfileModel>> = safeApiCall { api.getCurrentUserProfile() }
    fun getProfile(profileId: Int): Flow<UiState<UserProfileModel>> = safeApiCall { api.getUserProfile(profileId) }
    /**
     * A null body, like the nullable maps below, is forwarded to the API as is; nothing here
     * rejects it.
     */
    fun updateProfile(body: ProfileBody?): Flow<UiState<BasicModel>> = safeApiCall { api.updateProfile(body) }
    fun updateCallSetting(map: Map<String, Any>?): Flow<UiState<BasicModel>> = safeApiCall { api.updateCallSettings(map) }
    fun becomeTrainer(body: HashMap<String, Any>): Flow<UiState<BasicModel>> = safeApiCall { api.becomeTrainer(body) }
    fun techSupport(body: HashMap<String, Any>): Flow<UiState<BasicModel>> = safeApiCall { api.submitTechnicalSupport(body) }
    /**
     * Although named for missing coins, this sends the map to the payment support endpoint.
     */
    fun coinNotReceived(body: HashMap<String, Any>): Flow<UiState<BasicModel>> = safeApiCall { api.submitPaymentSupport(body) }
    fun getCreditHistory(): Flow<UiState<CreditHistoryModel>> = safeApiCall { api.getCreditHistory() }
    fun seenNotification(map: Map<String, Any>?): Flow<UiState<ResponseBody>> = safeApiCall { api.markPushNotificationsSeen(map) }
    fun submitAppRating(map: HashMap<String, Any>?): Flow<UiState<ResponseBody>> = safeApiCall { api.submitAppRating(map) }
    fun changePassword(map: Map<String, Any>?): Flow<UiState<ResponseBody>> = safeApiCall { api.changePassword(map) }
    fun deleteAccount(): Flow<UiState<ResponseBody>> = safeApiCall { api.deleteAccount() }
    fun deleteProfileImage(): Flow<UiState<ResponseBody>> = safeApiCall { api.deleteProfileImage() }
    fun getNotifications(): Flow<UiState<List<NotificationModel>>> = safeApiCall { api.getPushNotifications() }
    fun getPopups(): Flow<UiState<List<PopupModel>>> = safeApiCall { api.getStartupPopups() }
    /**
     * The online, away and offline calls take no arguments, so which status is sent depends only
     * on which endpoint is called.
     */
    fun setOnline(): Flow<UiState<ResponseBody>> = safeApiCall { api.markUserOnline() }
    fun setAway(): Flow<UiState<ResponseBody>> = safeApiCall { api.markUserAway() }
    fun setOffline(): Flow<UiState<ResponseBody>> = safeApiCall { api.markUserOffline() }

    fun uploadFile(part: MultipartBody.Part?): Flow<UiState<ResponseBody>> = safeApiCall { api.uploadFile(part) }
    /**
     * Despite the name, this calls updateProfilePayload, the same profile-update path used with a
     * ProfilePayload body.
     */
    fun createProfile(profile: ProfilePayload): Flow<UiState<BasicModel>> = safeApiCall { api.updateProfilePayload(profile) }

}
