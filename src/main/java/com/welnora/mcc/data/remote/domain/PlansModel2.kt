/*
 * Groups a list of plans with one Boolean flag that applies to the whole list.
 */
package com.welnora.mcc.data.remote.domain

data class PlansModel2(
    val isPayWithAppStoreGatewayOnly: Boolean,
    val paymentPlans: List<PlansModel>
)
