package com.welnora.mcc.data.repository

import com.android.billingclient.api.Purchase
import com.welnora.mcc.app.firebase.FirebaseLogger
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.remote.domain.PlansModel
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.launch

class PurchaseCleanupTask(
    private val billingRepository: GoogleBillingRepository,
    private val safeStoreKey: String?,
    private val plan: PlansModel,
    private val purchases: List<Purchase>
) : () -> Unit {

    override fun invoke() {
        val safeStore: SafeStore = billingRepository.safeStore
        // A null safeStoreKey throws here, before anything is removed, logged or verified.
        val key = PreferencesKeys.stringKey(safeStoreKey!!)
        // The payment is logged whatever remove returns, and verification is launched without
        // waiting.
        safeStore.remove(key).also {
            FirebaseLogger.logSuccessPayment(
                currencyCode = plan.currency,
                price = plan.amount
            )
            billingRepository.scope.launch {
                verifyPurchases(purchases, billingRepository)
            }
        }
    }
}
