/*
 * Wraps one Play Billing client for one-time (INAPP) products. queryProductDetails connects on
 * demand and returns the store's details, and buyProductBuilder opens the purchase screen. The
 * store then reports the outcome to onPurchasesUpdated, which passes each purchase to
 * purchaseVerifier, and consumePurchase consumes it afterwards. Only queryProductDetails calls
 * connect(), so buying and consuming use the connection a query opened. The promotion code travels
 * through safeStore, keyed by product id, not through the billing flow.
 */
package com.welnora.mcc.app.manager

import android.app.Activity
import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Google Play Billing for one-time credit plans. Purchases reported by the store go to
 * [purchaseVerifier]; without a store connection no product is found and nothing can be bought.
 */
class GoogleBillingManager(
    application: Application,
    private val safeStore: SafeStore,
    scope: CoroutineScope,
    private val purchaseVerifier: (Purchase) -> Unit
) : PurchasesUpdatedListener {

    /**
     * Built once per manager with this object as the purchase listener. Pending one-time purchases
     * are enabled, so purchases still awaiting payment are reported too and reach purchaseVerifier
     * with no state check here.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        log("GoogleBillingManager", "purchases updated: ${result.responseCode}")
        // Any code other than OK, such as a cancelled purchase, is only logged. An OK result with
        // a null list forwards nothing.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases?.forEach(purchaseVerifier)
    }

    /**
     * Resolves to true at once when the client is ready. Otherwise it suspends until setup
     * finishes: OK gives true, and any other code or a disconnect before setup gives false.
     */
    private suspend fun connect(): Boolean {
        if (billingClient.isReady) return true
        return suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // The listener can fire again later, for example on a disconnect after setup,
                    // and the caller may have been cancelled. Resuming an already resumed
                    // continuation would throw, so only the first answer counts.
                    if (continuation.isActive) {
                        continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    /** The store's details of the one-time products [productIds]; empty when the store can't answer. */
    suspend fun queryProductDetails(productIds: ArrayList<String>): List<ProductDetails> {
        // No store call is made for an empty id list or when connecting fails.
        if (productIds.isEmpty() || !connect()) return emptyList()
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { result, details ->
                val ok = result.responseCode == BillingClient.BillingResponseCode.OK
                // A failed query also gives an empty list, so callers can't tell it apart from
                // having no connection.
                if (continuation.isActive) continuation.resume(if (ok) details else emptyList())
            }
        }
    }

    /**
     * Starts the store's purchase flow. The promotion code is kept under the product id until the
     * purchase is verified.
     */
    fun buyProductBuilder(activity: Activity, productDetails: ProductDetails, promotionCode: String?) {
        // A null code is stored as an empty string, replacing any code kept for the same product
        // by an earlier attempt.
        safeStore.putString(stringPreferencesKey(productDetails.productId), promotionCode ?: "")
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        // The returned code only tells whether the screen could be shown; the purchase itself
        // arrives later in onPurchasesUpdated.
        val result = billingClient.launchBillingFlow(activity, flowParams)
        log("GoogleBillingManager", "billing flow: ${result.responseCode}")
    }

    /** Consumes a verified purchase, so the plan can be bought again; [onConsumed] runs after. */
    fun consumePurchase(purchase: Purchase, onConsumed: () -> Unit) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // onConsumed runs only on OK. A failed consume is silent and leaves the purchase
        // unconsumed.
        billingClient.consumeAsync(params) { result, _ ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) onConsumed()
        }
    }
}
