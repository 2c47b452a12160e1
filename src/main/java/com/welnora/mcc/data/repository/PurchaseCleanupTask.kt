package com.welnora.mcc.data.repository

import com.welnora.mcc.app.firebase.FirebaseLogger
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.remote.domain.PlansModel
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.launch

class PurchaseCleanupTask(
    private val billingRepository: GoogleBillingRepository,
    private val storageKey: String?,
    private val plan: PlansModel,
    private val skuList: List<String>
) : () -> Unit {

    override fun invoke() {
        val safeStore: SafeStore = billingRepository.safeStore
        // A null storageKey throws here, before anything is removed, logged or reported.
        val key = stringPreferencesKey(storageKey!!)
        // The payment is logged whatever remove returns, and the consumed SKUs are reported
        // without waiting.
        safeStore.remove(key).also {
            FirebaseLogger.logSuccessPayment(
                currency = plan.currency,
                value = plan.amount
            )
            billingRepository.scope.launch {
                skuList.forEach { billingRepository._skuEvents.emit(it) }
            }
        }
    }
}
