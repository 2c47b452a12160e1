/*
 * Holds one participant's uid, mic and video flags and a count; mic and video are read-only, so
 * changing them needs copy().
 */
package com.welnora.mcc.data.remote.domain

data class RemoteUserState(
    var uid: Int = 0,
    val mic: Boolean = false,
    val video: Boolean = true,
    var nQty: Int = 0
)
