/*
 * Declares the payment endpoints: fetching plans by country code, three GETs that create an order
 * for a plan, and POSTs that report payment outcomes. Every order call keys on an Int PlanId plus
 * a non-null promotionCode string, which is sent even when empty.
 */
package com.welnora.mcc.data.remote.api

import com.welnora.mcc.data.remote.domain.CreditHistory
import com.welnora.mcc.data.remote.domain.OrderModel
import com.welnora.mcc.data.remote.domain.PaySharpOrderModel
import com.welnora.mcc.data.remote.domain.PlansModel2
import com.welnora.mcc.data.remote.domain.QrOrderModel
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * updateGoogleStatus returns a raw ResponseBody. confirmRazorpaySuccess decodes a CreditHistory,
 * the same type deductCallCredits returns.
 */
interface PaymentApi {

    /**
     * The Kotlin parameter code is sent under the query key CountryCode2.
     */
    @GET("Payment/plans2")
    suspend fun getPlans(
        @Query("CountryCode2") code: String
    ): PlansModel2?

    @GET("Payment/razorpay-order")
    suspend fun createRazorpayOrder(
        @Query("PlanId") planId: Int,
        @Query("promotionCode") promotionCode: String
    ): OrderModel?

    @POST("payment/google-status")
    suspend fun updateGoogleStatus(
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): ResponseBody

    /**
     * This body parameter is nullable, while updateGoogleStatus requires a non-null map.
     */
    @POST("Payment/razorpay-success")
    suspend fun confirmRazorpaySuccess(
        @Body body: @JvmSuppressWildcards Map<String, Any?>?
    ): CreditHistory?

    @GET("Payment/paysharp-order")
    suspend fun createPaySharpOrder(
        @Query("PlanId") planId: Int,
        @Query("phoneNumber") phoneNumber: String,
        @Query("promotionCode") promotionCode: String
    ): PaySharpOrderModel?

    @GET("Payment/razorpay-qr-order")
    suspend fun createRazorpayQrOrder(
        @Query("PlanId") planId: Int,
        @Query("promotionCode") promotionCode: String
    ): QrOrderModel?
}
