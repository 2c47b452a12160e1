/*
 * Nests one InfoModel under data, alongside an immutable type String.
 */
package com.welnora.mcc.data.remote.domain

data class JitsiRoomModel(
    val data: InfoModel,
    val type: String
)
