/*
 * Declares the promotion endpoints: listing codes for a payment plan, listing all coupons or gift
 * promotions, redeeming a gift code passed as a query value, and validating a code posted as a map
 * body.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.AllCoupons
import com.welnora.mcc.data.remote.domain.PromotionCode
import com.welnora.mcc.data.remote.domain.SendMessageModel
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Promotion Controller
 */
interface PromotionApi {

    @GET("Promotion/available")
    suspend fun getAvailablePromotions(
        @Query("paymentPlanId") paymentPlanId: Int
    ): List<PromotionCode>?

    @GET("Promotion/available-all")
    suspend fun getAllCoupons(): List<AllCoupons>?

    @GET("Promotion/available-gift")
    suspend fun getAvailableGiftPromotions(): List<PromotionCode>?

    @POST("Promotion/redeem-gift")
    suspend fun redeemGiftPromotion(
        @Query("promotionCode") promotionCode: String
    ): SendMessageModel?

    @POST("Promotion/validate-code")
    @JvmSuppressWildcards
    suspend fun validatePromotionCode(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): PromotionCode?
}
