/*
 * Pairs a status string with a non-null PayuResult payload.
 */
package com.welnora.mcc.data.remote.domain

data class PayuResponseModel(
    val status: String,
    val result: PayuResult
)
