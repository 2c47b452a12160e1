/*
 * Immutable gift entry pairing an id and image URL with an integer price.
 */
package com.welnora.mcc.data.remote.domain

data class GiftItemModel(
    val id: Int,
    val imageUrl: String,
    val price: Int,
)
