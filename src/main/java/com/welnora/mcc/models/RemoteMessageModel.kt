/*
 * Bundles a message's five fields; data-class equality compares all five properties.
 */
package com.welnora.mcc.models

data class RemoteMessageModel(
    val contentType: String,
    val userName: String,
    val type: String,
    val message: String,
    val uniqueId: Int
)
