/*
 * Holds one banner's image URL together with its redirect URL.
 */
package com.welnora.mcc.data.remote.domain

data class Banner(
    val imageUrl : String,
    val redirectUrl : String
)
