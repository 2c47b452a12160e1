/*
 * Exposes payment backend requests as flows of UiState. Each method hands one PaymentApi call to
 * the inherited safeApiCall and returns that flow directly. The repository keeps no state of its
 * own, so its methods need no particular call order.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.api.PaymentApi
import com.welnora.mcc.data.remote.domain.CreditHistory
import com.welnora.mcc.data.remote.domain.OrderModel
import com.welnora.mcc.data.remote.domain.PaySharpOrderModel
import com.welnora.mcc.data.remote.domain.PlansModel2
import com.welnora.mcc.data.remote.domain.QrOrderModel
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class PaymentRepository(private val api:PaymentApi):BaseRepository() {

        fun getPaySharpOrder(
            planId:Int,
            phoneNumber:String,
            coupon:String?
        ): Flow<UiState<PaySharpOrderModel>> {
            // A null coupon is sent as an empty string. The QR and Razorpay order calls do the
            // same.
            return safeApiCall { api.createPaySharpOrder(planId,phoneNumber,coupon ?: "") }
        }

    fun getQrOrder(
        planId:Int,
        coupon:String?
    ): Flow<UiState<QrOrderModel>> {
        return safeApiCall { api.createRazorpayQrOrder(planId,coupon ?: "") }
    }

    fun getRazorpayOrder(
        planId:Int,
        coupon:String?
    ): Flow<UiState<OrderModel>> {
        return safeApiCall { api.createRazorpayOrder(planId,coupon ?: "") }
    }

    fun razorpaySuccess(
       map: Map<String, Any?>?
    ): Flow<UiState<CreditHistory>> {
        // The map, which may be null, is passed to the API as is.
        return safeApiCall { api.confirmRazorpaySuccess(map) }
    }
    fun getPlans(token: String): Flow<UiState<PlansModel2>> {
        return safeApiCall { api.getPlans(token) }
    }

    /**
     * The flow carries the raw ResponseBody, not a parsed model.
     */
    fun verifyGooglePurchase(map: Map<String, Any?>): Flow<UiState<ResponseBody>> {
        return safeApiCall { api.updateGoogleStatus(map) }
    }
}
