/*
 * Wraps a single Int count in an immutable data class, compared by value.
 */
package com.welnora.mcc.data.remote.domain

data class RoomCount(
    val count: Int
)
