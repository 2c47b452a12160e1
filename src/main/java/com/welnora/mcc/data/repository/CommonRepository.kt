/*
 * Exposes the CommonApi endpoints as Flows of UiState, with one method per request. Each method
 * passes its API call as a lambda to safeApiCall, inherited from BaseRepository, which produces
 * the UiState values. The repository keeps no state besides the api reference, so its methods have
 * no required call order.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.api.CommonApi
import com.welnora.mcc.data.remote.domain.AgoraTokenModel
import com.welnora.mcc.data.remote.domain.AppSettingModel
import com.welnora.mcc.data.remote.domain.AvatarModel
import com.welnora.mcc.data.remote.domain.BannerModel2
import com.welnora.mcc.data.remote.domain.BlockStatusModel
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.data.remote.domain.JitsiConfModel
import com.welnora.mcc.data.remote.domain.QuestionGroup
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class CommonRepository(private val api: CommonApi) : BaseRepository() {

    /**
     * Age groups and languages (see getLanguages) are both returned as lists of UserDetailsModel.
     */
    fun getAgeGroups(): Flow<UiState<List<UserDetailsModel>>> = safeApiCall { api.getAgeGroups() }

    fun getAgoraToken(uid: Int, chn: String): Flow<UiState<AgoraTokenModel>> =
        safeApiCall {
            api.getAgoraToken(chn = chn, expirySeconds = uid)
        }

    fun getAppSettings(): Flow<UiState<AppSettingModel>> = safeApiCall { api.getAppSettings() }

    fun getAvatars(): Flow<UiState<AvatarModel>> = safeApiCall { api.getAvatars() }

    fun getBanners(): Flow<UiState<BannerModel2>> = safeApiCall { api.getAppBanners() }

    fun getBlockStatus(blockerId: Int): Flow<UiState<BlockStatusModel>> =
        safeApiCall {
            // The caller's blockerId is sent as the uniqueId argument of getBlockUserStatus.
            api.getBlockUserStatus(uniqueId = blockerId)
        }

    fun getGifts(): Flow<UiState<List<GiftItemModel>>> = safeApiCall { api.getGiftImages() }

    fun getJitsiConf(): Flow<UiState<JitsiConfModel>> = safeApiCall { api.getJitsiConfig() }

    fun getLanguages(): Flow<UiState<List<UserDetailsModel>>> = safeApiCall { api.getLanguages() }

    fun getQuestions(): Flow<UiState<List<QuestionGroup>>> = safeApiCall { api.getCallQuestions() }

    /**
     * The map reaches the API unchanged, and the reply stays a raw, unparsed ResponseBody.
     */
    fun reportUser(body: Map<String, Any?>): Flow<UiState<ResponseBody>> =
        safeApiCall { api.reportUser(body) }

    /**
     * Unlike reportUser, the map may be null, and it is forwarded to unblockUser as it is, null
     * included.
     */
    fun unBlockUser(hashMap: Map<String, Any?>?): Flow<UiState<ResponseBody>> =
        safeApiCall { api.unblockUser(hashMap) }

}
