/*
 * Outgoing caller profile where every field has a default, and uniqueId falls back to -1.
 */
package com.welnora.mcc.data.remote.domain

data class CallPayloadOut (
    val userName: String = "MCC User",
    val name: String = "MCC User",
    val gender: String = "",
    val image: String = "",
    val uniqueId: Int = -1
)
