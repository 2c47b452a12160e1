/*
 * Loads payment plans from the payment API, matches them to Google Play product details and
 * publishes the enriched plans through a StateFlow. Completed purchases are checked with the
 * backend and then handed to the billing manager to be consumed. verifyPurchase matches SKUs only
 * against the current plans value, so loadPlans must have finished first. Status messages and
 * pending SKUs go out through shared flows, and both entry points launch their work in the
 * injected scope.
 */
package com.welnora.mcc.data.repository

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import com.android.billingclient.api.Purchase
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.GoogleBillingManager
import com.welnora.mcc.data.helper.FlowUtils.firstResult
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.PlansModel
import com.welnora.mcc.data.remote.domain.PlansModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

class GoogleBillingRepository(
    application: Application,
    val scope: CoroutineScope,
    val paymentRepository: PaymentRepository,
    val safeStore: SafeStore
) {

    /**
     * Set on the Main dispatcher from each successful plan response. The second response
     * overwrites the first, so after an early failure the value still reflects the "IN" load.
     */
    var payWithAppStoreGatewayOnly = false

    /**
     * Starts empty and changes only when loadPlans finishes or finds no plans in its first
     * response; verifyPurchase reads it to map SKUs to plans.
     */
    private val _plans = MutableStateFlow<List<PlansModel>>(emptyList())
    val plans: StateFlow<List<PlansModel>> = _plans.asStateFlow()

    // Events
    internal val _skuEvents = MutableSharedFlow<String>()
    val skuEventsFlow = _skuEvents.asSharedFlow()

    /**
     * There is no replay, so messages emitted while nobody collects are lost. While collectors
     * exist, emit suspends until each has received the value.
     */
    private val _messageEvents = MutableSharedFlow<String>()
    val messageEventsFlow: SharedFlow<String> = _messageEvents.asSharedFlow()

    private val _pendingSkus = MutableSharedFlow<String>()
    /**
     * Each product of a pending purchase is emitted as a separate value.
     */
    val pendingSkusFlow = _pendingSkus.asSharedFlow()

    /**
     * Declared after the flows so they are already initialized when the verifier receives this
     * reference during construction.
     */
    val billingManager = GoogleBillingManager(application, safeStore, scope, PurchaseVerifier(this))

    /**
     * Main orchestrator for loading plans.
     */
    fun loadPlans() {
        // Every step sits inside one try. Any failure, including a bad cast of the response data,
        // becomes a message event and leaves the plans value unchanged.
        scope.launch {
            try {
                // --- Step 1: Get Initial Plans (for SKUs) ---
                // Always load initial plans for 'IN' to get the googlePlanIds.
                val initialResult =
                    paymentRepository.getPlans("IN")
                        .firstResult()

                // Loading, or any state other than Success or Error, is treated as a failure here.
                val successResult = when (initialResult) {
                    is UiState.Success -> {
                        initialResult
                    }

                    is UiState.Error -> throw Exception("Initial plan load failed: ${initialResult.message}")
                    else -> throw Exception("Initial plan load failed with an unknown error.")
                }

                // Written before the Play query, so this flag is updated even if later steps
                // throw.
                withContext(Dispatchers.Main) {
                    //set this for use in ui
                    payWithAppStoreGatewayOnly =
                        (successResult.data as PlansModel2).isPayWithAppStoreGatewayOnly
                }

                val allPlans = (successResult.data as PlansModel2).paymentPlans
                if (allPlans.isEmpty()) {
                    withContext(Dispatchers.Main) { _plans.value = emptyList() }
                    return@launch
                }

                // Plans without a googlePlanId are left out of the Play query and can never get
                // product details.
                val planIds = allPlans.mapNotNull { it.googlePlanId }
                // Query Google Play for the matching products

                val productDetailsList = billingManager.queryProductDetails(ArrayList(planIds))
                if (productDetailsList.isEmpty()) {
                    throw Exception("Could not find any matching products on Google Play.")
                }

                // --- Step 2: Determine Currency and Get *Final* Plans ---
                val firstProductDetails = productDetailsList.first().oneTimePurchaseOfferDetails
                // Only the first returned product decides the currency. It falls back to "INR"
                // when that product has no one-time offer, and the code is then passed as the
                // argument of the second plan request.
                val targetCurrency = firstProductDetails?.priceCurrencyCode ?: "INR"

                // Get the *final* plan data from **our** API for the *correct* currency
                val finalApiResult =
                    paymentRepository.getPlans(targetCurrency)
                        .firstResult()

                val finalSuccessResult = when (finalApiResult) {
                    is UiState.Success -> {
                        finalApiResult
                    }

                    is UiState.Error -> throw Exception("Refreshed plan load failed: ${finalApiResult.message}")
                    else -> throw Exception("Refreshed plan load failed with an unknown error.")
                }

                withContext(Dispatchers.Main) {
                    //set this for use in ui
                    payWithAppStoreGatewayOnly =
                        (finalSuccessResult.data as PlansModel2).isPayWithAppStoreGatewayOnly
                }

                // --- Step 3: Enrich and Update State ---
                val nonNullPayload = (finalSuccessResult.data as PlansModel2).paymentPlans
                val planModels = mutableListOf<PlansModel>()
                // Plans with no matching product or no one-time offer are skipped by the continue,
                // so the published list can be shorter than the API list.
                for (plan in nonNullPayload) {
                    val details = productDetailsList.firstOrNull {
                        it.productId == plan.googlePlanId
                    }
                    val offer = details?.oneTimePurchaseOfferDetails
                    val price = offer?.priceAmountMicros ?: continue
                    val formatted = offer.formattedPrice
                    // Play prices are in micros, so 1_180_000_000 becomes 1180.0.
                    val amountPaid = price / 1_000_000.0
                    val currency = offer.priceCurrencyCode
                    var amount = amountPaid

                    //get amount without tax
                    val tax = safeStore.getAppSettings()?.gstPercentage ?: 0
                    // With an 18 percent GST setting, 1180.0 gives 1180 / 118 * 100 = 1000.0. The
                    // guard prevents dividing by zero or by a negative number when the setting is
                    // -100 or lower.
                    if (currency == "INR") {
                        //remove the tax share from the price
                        if (tax + 100 > 0) {
                            amount = amount / (tax + 100) * 100
                        }
                    }
                    // amount holds the amount before tax, while gAmount keeps the gross store
                    // price.
                    plan.copy(
                        amount = amount.toFloat(),
                        gAmount = amountPaid.toFloat(),
                        price = formatted,
                        currency = currency,
                        price_currency_code = currency,
                        productDetails = details
                    ).let { planModels.add(it) }
                }

                withContext(Dispatchers.Main) {
                    _plans.value = planModels
                }

            } catch (e: Exception) {
                // The message event below is the only signal the UI gets; the plans value is left
                // as it was.
                Log.e("GoogleBillingRepository", "loadPlans failed", e)
                withContext(Dispatchers.Main) { _messageEvents.emit("Error loading plans: ${e.message}") }
            }
        }
    }

    fun verifyPurchase(purchase: Purchase) {
        scope.launch {
            val json = JSONObject(purchase.originalJson)
            // A missing purchaseState defaults to 1, which skips the pending branch.
            val state = json.optInt("purchaseState", 1)

            // A raw purchase state of 4 marks the purchase as pending
            if (state == 4) {
                purchase.products.forEach { sku ->
                    _pendingSkus.emit(sku)
                }
                return@launch
            }

            // A missing acknowledged flag counts as acknowledged, so such purchases are never
            // verified.
            val isAcknowledged = json.optBoolean("acknowledged", true)
            if (isAcknowledged) {
                // Already acknowledged, nothing to do here.
                return@launch
            }

            val skus = purchase.products
            // Get the *first* SKU from the list. This is our key.
            val firstSku = skus.first()

            // If two plans share a googlePlanId, the later one wins in this map.
            val allKnownPlans = _plans.value.associateBy { it.googlePlanId }
            val registeredPlans = skus.mapNotNull { allKnownPlans[it] }
            if (registeredPlans.isEmpty()) {
                _messageEvents.emit("No matching plan found for SKUs: $skus")
                return@launch
            }

            // We just need the plan details, not the productDetails
            val registeredPlan = registeredPlans.first()

            // The promo code is stored under the first SKU.
            val promoCodeUsed = safeStore.getString(stringPreferencesKey(firstSku))
            // A missing or empty orderId becomes an empty string.
            val orderIdFromPurchase = json.optString("orderId").takeUnless { TextUtils.isEmpty(it) } ?: ""
            // Reads "token" first, then "purchaseToken", and sends an empty string if neither
            // exists.
            val purchaseToken = json.optString("token", json.optString("purchaseToken"))
            // A missing purchaseTime is sent as "0".
            val purchaseTime = json.optLong("purchaseTime").toString()
            // For INR this is the pre-tax amount computed in loadPlans, not the gross price the
            // store charged.
            val amount = registeredPlan.amount.toString()
            val currency = registeredPlan.currency

            // Use the googlePlanId from the registeredPlan
            val googlePlanId = registeredPlan.googlePlanId ?: ""

            val map = mapOf<String, String?>(
                "orderId" to orderIdFromPurchase,
                "purchaseToken" to purchaseToken,
                "purchaseTime" to purchaseTime,
                "amount" to amount,
                "currency" to currency,
                "googlePlanId" to googlePlanId,
                "promotionCode" to promoCodeUsed,
                "developerPayload" to ""
            )

            // Only the backend call and the handling of its result are inside this try; the JSON
            // reads above are outside it.
            try {
                val result = paymentRepository.verifyGooglePurchase(map)
                    .firstResult()

                when (result) {
                    is UiState.Success -> {
                        // Success: Consume the purchase.
                        val cleanupTask = PurchaseCleanupTask(
                            billingRepository = this@GoogleBillingRepository,
                            storageKey = firstSku,
                            plan = registeredPlan,
                            skuList = skus // We pass the *original* list here.
                        )
                        // Consumption happens only after backend success. The cleanup task gets
                        // firstSku as its storage key, the same key the promo code was read from.
                        billingManager.consumePurchase(purchase, cleanupTask)
                    }

                    is UiState.Error -> {
                        // Failure: Do NOT consume.
                        _messageEvents.emit("Verification failed: ${result.message}")
                        // Logged as well as emitted, because the emitted message is lost when
                        // nobody is collecting.
                        log(
                            "GoogleBillingRepository",
                            "Verification failed:  ${result.message}"
                        )
                    }

                    else -> {
                        // Ignore other states
                    }
                }
            } catch (e: Exception) {
                // Failure: Do NOT consume.
                _messageEvents.emit("API error: ${e.message}")
                // Consumption is skipped here too, so the purchase remains unconsumed after a
                // network or parsing error.
                AppUtils.logMessage("API error: ", e.message, "GoogleBillingRepository")
            }
        }
    }
}
