/*
 * Holds two shared mutable sets of integer ids, exposed to Java as static fields.
 */
package com.welnora.mcc.ui.feature.chat

object FriendTempRequest {
    @JvmField
    val sentRequestIds = mutableSetOf<Int>()

    @JvmField
    val pendingRequestIds = mutableSetOf<Int>()
}
