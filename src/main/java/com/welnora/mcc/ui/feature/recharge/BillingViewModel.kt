/*
 * Connects the recharge screens to the promotion, payment, coupon and Play billing repositories,
 * and keeps the user's stored profile up to date. Most actions launch a coroutine in
 * viewModelScope and collect a repository flow of UiState. Loading becomes ShowLoading, Error
 * becomes HideLoading plus an error event, and Success emits into one of the shared or state flows
 * below. Play billing state is exposed straight from billingRepository, and purchasePlan reads
 * product details from it. Gift redemption and Razorpay success both write the returned credits
 * into SafeStore's saved user profile.
 */
package com.welnora.mcc.ui.feature.recharge

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.OrderModel
import com.welnora.mcc.data.remote.domain.PromotionCode
import com.welnora.mcc.data.repository.CouponRepository
import com.welnora.mcc.data.repository.GoogleBillingRepository
import com.welnora.mcc.data.repository.PaymentRepository
import com.welnora.mcc.data.repository.PromotionRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BillingViewModel @Inject constructor(
    private val promotionRepository: PromotionRepository,
    internal val billingRepository: GoogleBillingRepository,
    private val paymentRepository: PaymentRepository,
    private val couponRepository: CouponRepository,
    private val safeStore: SafeStore,
) : BaseViewModel() {

    /**
     * Emits the credit balance after a gift is redeemed. With default MutableSharedFlow settings
     * there is no replay, so a value emitted while nothing is collecting is dropped.
     */
    private val _creditsFlow = MutableSharedFlow<Float>()
    val creditsFlow = _creditsFlow.asSharedFlow()

    /**
     * Carries the validated promotion code from applyCoupon, with the same no-replay behaviour as
     * the credits flow.
     */
    private val _couponResultFlow = MutableSharedFlow<PromotionCode>()
    val couponResultFlow = _couponResultFlow.asSharedFlow()

    // --- GOOGLE BILLING STATE FLOWS ---
    val plansState = billingRepository.plans
    val skuEventsFlow = billingRepository.skuEventsFlow
    val messageEventsFlow = billingRepository.messageEventsFlow
    val pendingSkusFlow = billingRepository.pendingSkusFlow


    // --- PAYMENT GATEWAYS (Razorpay & PaySharp) ---
    private val _paymentResultFlow = MutableSharedFlow<Pair<String, String>>()
    /**
     * Each pair is a gateway tag plus its payload. Razorpay orders send "razorpay" with the order
     * as JSON, QR orders send "qrrazorpay" with an image URL, and PaySharp orders send "paysharp"
     * with an intent URL.
     */
    val paymentResultFlow = _paymentResultFlow.asSharedFlow()

    private val _paymentMessageFlow = MutableSharedFlow<String>()
    /**
     * Only updateSuccessPayment emits here, and it only ever sends "Payment Successful".
     */
    val paymentMessageFlow = _paymentMessageFlow.asSharedFlow()

    // --- COUPONS STATE ---
    private val _planCouponsState = MutableStateFlow<List<PromotionCode>>(emptyList())
    /**
     * Starts as an empty list and only changes when a coupon load succeeds. A failed or pending
     * load leaves the previous list in place.
     */
    val planCouponsState: StateFlow<List<PromotionCode>> = _planCouponsState.asStateFlow()

    /**
     * Returns the billing repository's payWithAppStoreGatewayOnly value.
     */
    fun isEligibleFlag() = billingRepository.payWithAppStoreGatewayOnly

    // Starts the Play billing flow for the plan with the given Google plan id
    fun purchasePlan(activity: Activity, googlePlanId: String, subscriptionToken: String?) {
        // Takes the first loaded plan whose googlePlanId matches. The result is null if no plan
        // matches or if the matching plan has no productDetails, and both cases lead to the error
        // event.
        val planDetails = plansState.value.find { it.googlePlanId == googlePlanId }?.productDetails
        if (planDetails != null) {

            billingRepository.billingManager.buyProductBuilder(activity, planDetails, subscriptionToken)

        } else {
            sendEvent(UiEvent.ShowError(message = "No product found for purchase"))
        }
    }

    fun applyCoupon(paymentPlanId: Int, couponCode: String) {
        viewModelScope.launch {
            // Builds the validation request body. The plan id is sent as text, so plan 12 becomes
            // "12".
            val map = HashMap<String, String>()
            map["promotionCode"] = couponCode
            map["paymentPlanId"] = paymentPlanId.toString()
            promotionRepository.validateCode(map).collect { result ->
                when (result) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        _couponResultFlow.emit(result.data)
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        // Coupon errors from validation pass true as the flag, while redeemGift
                        // passes false, so the UI can tell the two sources apart.
                        sendEvent(UiEvent.CouponError(result.message!!, true))
                    }
                }
            }
        }
    }

    fun createRazorPayOrder(planId: Int, promotionCode: String) {
        viewModelScope.launch {
            paymentRepository.getRazorpayOrder(planId, promotionCode).collect { result ->
                when (result) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // If the order data is null, the result is still emitted, with an empty
                        // string as the payload. Otherwise the order is turned back into JSON with
                        // a new Gson instance.
                        val json = result.data?.let { Gson().toJson(it, OrderModel::class.java) } ?: ""
                        _paymentResultFlow.emit(Pair("razorpay", json))
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(message = result.message!!))
                    }
                }
            }
        }
    }

    fun createQrPaymentOrder(planId: Int, promotionCode: String) {
        viewModelScope.launch {
            paymentRepository.getQrOrder(planId, promotionCode).collect { result ->
                when (result) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // The QR order is sent to the UI as its image_url under the "qrrazorpay"
                        // tag.
                        _paymentResultFlow.emit(Pair("qrrazorpay", result.data!!.image_url))
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(message = result.message!!))
                    }
                }
            }
        }
    }

    fun createPaySharpPaymentOrder(planId: Int, countryCode: String, promotionCode: String) {
        viewModelScope.launch {
            // The country code is passed to the repository along with the plan and promotion code.
            paymentRepository.getPaySharpOrder(planId, countryCode, promotionCode).collect { result ->
                when (result) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        _paymentResultFlow.emit(Pair("paysharp", result.data!!.intentUrl))
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(message = result.message!!))
                    }
                }
            }
        }
    }

    fun loadPlanCoupons(planId: Int) {
        viewModelScope.launch {
            promotionRepository.getAvailableCoupons(planId).collect { result ->
                if (result is UiState.Success) {
                    // A successful response with null data clears the list. Loading and Error
                    // results are ignored.
                    _planCouponsState.value = result.data ?: emptyList()
                }
            }
        }
    }

    fun redeemGift(promotionCode: String) {
        viewModelScope.launch {
            promotionRepository.redeemGift(promotionCode).collect { result ->
                when (result) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // Atomic removal of the redeemed coupon from the stored coupons
                        couponRepository.removeCoupon(promotionCode)
                        // Update local storage
                        safeStore.userProfile?.let { saved ->
                            saved.credits = result.data?.credits ?: saved.credits
                            // The mutated profile is saved before credits are emitted, so
                            // collectors see a value that is already stored. If there is no stored
                            // profile, nothing is saved or emitted. When the response has no data,
                            // the saved credits are kept, so a redeem with null data still
                            // re-saves and re-emits the old balance.
                            safeStore.saveUserProfile(saved)
                            _creditsFlow.emit(saved.credits)
                        }
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.CouponError(result.message!!, false))
                    }
                }
            }
        }
    }

    fun updateSuccessPayment(paymentId: String) {
        viewModelScope.launch {
            // The payment id is sent as a single-entry map under the key "paymentId".
            paymentRepository.razorpaySuccess(mapOf("paymentId" to paymentId)).collect { it ->
                when (it) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // The success message is emitted before the profile is updated. Unlike
                        // redeemGift, the new credits are only saved to SafeStore and are not
                        // emitted on creditsFlow.
                        _paymentMessageFlow.emit("Payment Successful")
                        // Update local storage
                        safeStore.userProfile?.let { saved ->
                            saved.credits = it.data!!.credits
                            // Saves the profile after its credits have been replaced with the
                            // server's value.
                            safeStore.saveUserProfile(saved)
                        }
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(message = it.message!!))
                    }
                }
            }
        }
    }
}
