/*
 * Each method hands one PromotionApi call, as a lambda, to the inherited safeApiCall and returns
 * the Flow<UiState<...>> that safeApiCall builds, so callers collect results instead of calling
 * the API directly. The methods share no state beyond promotionApi and need no call order.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.api.PromotionApi
import com.welnora.mcc.data.remote.domain.AllCoupons
import com.welnora.mcc.data.remote.domain.PromotionCode
import com.welnora.mcc.data.remote.domain.SendMessageModel
import kotlinx.coroutines.flow.Flow

class PromotionRepository(
    private val promotionApi: PromotionApi
) : BaseRepository() {

    fun redeemGift(promotionCode: String): Flow<UiState<SendMessageModel>> = safeApiCall {
        promotionApi.redeemGiftPromotion(promotionCode)
    }

    fun getAvailableCoupons(subscriptionLimit: Int): Flow<UiState<List<PromotionCode>>> = safeApiCall {
        promotionApi.getAvailablePromotions(subscriptionLimit)
    }

    /**
     * The map is passed on unchanged, so its keys must match what validatePromotionCode expects.
     */
    fun validateCode(getPartialCode: HashMap<String, String>): Flow<UiState<PromotionCode>> = safeApiCall {
        promotionApi.validatePromotionCode(getPartialCode)
    }

    fun getAllGifts(): Flow<UiState<List<PromotionCode>>> = safeApiCall {
        promotionApi.getAvailableGiftPromotions()
    }

    fun getAllCoupons(): Flow<UiState<List<AllCoupons>>> = safeApiCall {
        promotionApi.getAllCoupons()
    }
}
