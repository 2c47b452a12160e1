/*
 * Acting as a (Purchase) -> Unit function, each call launches verifyPurchase on the repository's
 * scope and returns without waiting.
 */
package com.welnora.mcc.data.repository

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch

class PurchaseVerifier(
    private val billingRepository: GoogleBillingRepository
) : (Purchase) -> Unit {

    override fun invoke(purchase: Purchase) {
        billingRepository.scope.launch {
            billingRepository.verifyPurchase(purchase)
        }
    }
}
