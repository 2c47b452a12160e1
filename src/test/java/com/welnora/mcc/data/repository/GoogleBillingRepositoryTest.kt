/*
 * Tests GoogleBillingRepository by swapping the BillingClient inside its GoogleBillingManager for
 * an in-test store through reflection, so plan loading and purchase verification run against fixed
 * product details. ProductDetails and Purchase are built from JSON strings, ProductDetails through
 * its non-public constructor. The first test compares plan amounts for rupee and dollar prices;
 * the second collects the repository's pending, message and credited flows into one list and
 * checks which purchases get credited and which the store is asked to consume.
 */
package com.welnora.mcc.data.repository

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.app.manager.GoogleBillingManager
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.customer
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.refreshProfile
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * GoogleBillingRepository's rules, with the Play store answering from this test: store prices of
 * the server's plans (GST taken out of rupee prices), and purchases handed in as Play reports them.
 */
@RunWith(AppTestRunner::class)
class GoogleBillingRepositoryTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /**
     * A Play store that lives among the tests alone (the app's own billing answers unpaid): it
     * prices the products it is given and consumes the purchases it is asked to.
     */
    private class TestPlayStore(private val products: List<ProductDetails>) : BillingClient() {
        /**
         * Purchase tokens consumeAsync received, in call order; a synchronized list, since it is
         * filled from the billing callbacks and read by the test thread.
         */
        val consumed: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * One OK result shared by every answer the store gives.
         */
        private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        /**
         * Answers at once, on the caller's thread, that setup finished OK, so the repository never
         * waits for a real connection.
         */
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
        override fun endConnection() {}
        /**
         * Returns every product given to the constructor whatever the query asks for, so the plans
         * depend only on that list.
         */
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
            listener.onProductDetailsResponse(ok, products)
        /**
         * The token is recorded before the listener hears success, so by the time the repository
         * reacts to the consume, consumed already lists it.
         */
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
            consumed += params.purchaseToken
            listener.onConsumeResponse(ok, params.purchaseToken)
        }
        override fun isFeatureSupported(feature: String): BillingResult = unused()
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = unused()
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener): BillingResult = unused()
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener): BillingResult = unused()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult = unused()
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = unused()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = unused()
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = unused()
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = unused()
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = unused()
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = unused()
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = unused()
        override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = unused()
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = unused()
        override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = unused()
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = unused()
        /**
         * Its return type Nothing lets this one helper stand in for any overridden method's
         * result; every member reaching it throws.
         */
        private fun unused(): Nothing = throw UnsupportedOperationException("not used by the app")
    }

    /**
     * The constructor taking the JSON string is not public, so it is made accessible first. Prices
     * are in micros, millionths of the currency unit: 118_000_000 is 118.
     */
    private fun product(id: String, micros: Long, currency: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"$id","type":"inapp","title":"$id","name":"$id","description":"",
                "oneTimePurchaseOfferDetails":{"priceAmountMicros":$micros,"priceCurrencyCode":"$currency","formattedPrice":"$currency $micros"}}""")

    /** The app's billing repository, its manager talking to [store]. */
    private fun repositoryWith(store: TestPlayStore): GoogleBillingRepository {
        // Replaces the manager's private field named billingClient; if that field is renamed,
        // getDeclaredField throws NoSuchFieldException and every test here fails.
        val repository = TestServer.component.googleBillingRepositoryProvider.get()
        GoogleBillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
            .set(repository.billingManager, store)
        return repository
    }

    /**
     * Every purchase is for the same product, signed with an empty signature, and its token is
     * built from the order id, so GPA.3 gives token-GPA.3, the value checked in consumed below.
     */
    private fun purchase(orderId: String, state: Int, acknowledged: Boolean) = Purchase(
        """{"orderId":"$orderId","productId":"mcc_credits_100","purchaseState":$state,"acknowledged":$acknowledged,
            "purchaseToken":"token-$orderId","purchaseTime":1700000000000}""", "")

    @Test
    fun plansTakeTheStorePriceWithGstTakenOutOfRupees() {
        customer("9833300001")
        // A 118 rupee store price becomes a plan of amount 100 with gAmount 118: 118 divided by
        // 1.18 is 100.
        val rupees = repositoryWith(TestPlayStore(listOf(product("mcc_credits_100", 118_000_000, "INR"))))
        rupees.loadPlans()
        waitFor { rupees.plans.value.isNotEmpty() }
        val plan = rupees.plans.value.single()
        assertEquals(100f, plan.amount, 0.001f)
        assertEquals(118f, plan.gAmount!!, 0.001f)
        assertEquals("mcc_credits_100", plan.productDetails!!.productId)
        // The rupee store leaves payWithAppStoreGatewayOnly false, while the dollar store below
        // sets it true.
        assertEquals(false, rupees.payWithAppStoreGatewayOnly)

        // Dollar prices are used as they are, with nothing taken out: 1_990_000 micros give 1.99
        // and 6_990_000 give 6.99, in the order the store listed them.
        val dollars = repositoryWith(TestPlayStore(listOf(product("mcc_credits_100", 1_990_000, "USD"),
            product("mcc_credits_550", 6_990_000, "USD"))))
        dollars.loadPlans()
        // Waiting for a first plan in USD, not just for any plan, keeps a rupee list still held in
        // plans from satisfying the wait.
        waitFor { dollars.plans.value.firstOrNull()?.currency == "USD" }
        assertEquals(listOf(1.99f, 6.99f), dollars.plans.value.map { it.amount })
        assertEquals(true, dollars.payWithAppStoreGatewayOnly)
    }

    @Test
    fun purchasesAreCreditedAndConsumedOnlyWhenTheServerKnowsTheOrder() {
        customer("9833300002", gift = false)
        val store = TestPlayStore(listOf(product("mcc_credits_100", 118_000_000, "INR")))
        val billing = repositoryWith(store)
        billing.loadPlans()
        waitFor { billing.plans.value.isNotEmpty() }
        val events = Collections.synchronizedList(mutableListOf<String>())
        // Unconfined with an UNDISPATCHED start runs each collector up to its collect before
        // launch returns, so events from the verifyPurchase calls below cannot be emitted before
        // anyone is listening.
        val listening = CoroutineScope(Dispatchers.Unconfined)
        // Each entry is prefixed with its flow's kind, as in pending mcc_credits_100, so one list
        // keeps the order of events across all three flows.
        fun Flow<String>.into(kind: String) = listening.launch(start = CoroutineStart.UNDISPATCHED) { collect { events += "$kind $it" } }
        billing.pendingSkusFlow.into("pending")
        billing.messageEventsFlow.into("message")
        billing.skuEventsFlow.into("credited")
        // The backend's collection of order ids it treats as paid; adding to it decides which
        // purchases the server accepts.
        val paidOrders = TestServer.backend.api.knownGoogleOrders
        try {
            // The state 4 purchase yields just the pending event with its product id: nothing is
            // credited and nothing consumed.
            billing.verifyPurchase(purchase("GPA.1", 4, false))
            waitFor { events == listOf("pending mcc_credits_100") }

            // GPA.2 is known but already acknowledged, GPA.4 is acknowledged neither by Play nor
            // known to the server; only one new event arrives after both, the verification
            // failure, so the acknowledged purchase adds no event.
            paidOrders += listOf("GPA.2", "GPA.3")
            billing.verifyPurchase(purchase("GPA.2", 0, true))
            billing.verifyPurchase(purchase("GPA.4", 0, false))
            waitFor { events.size == 2 }
            assertEquals("message Verification failed: This purchase could not be verified", events[1])

            // A known, unacknowledged purchase is credited and then consumed: its token is the
            // only one in consumed, and the refreshed profile holds the 100 credits of the plan.
            billing.verifyPurchase(purchase("GPA.3", 0, false))
            waitFor { events.size == 3 }
            assertEquals("credited mcc_credits_100", events[2])
            assertEquals(listOf("token-GPA.3"), store.consumed)
            assertTrue("an acknowledged purchase is not sent again", "GPA.2" in paidOrders)
            assertEquals(100f, refreshProfile().credits)
        } finally {
            // Cancelled in finally so the collectors stop even when an assertion fails, rather
            // than keep collecting while later tests run.
            listening.cancel()
        }
    }
}
