package com.welnora.mcc.ui.feature.chat

object FriendTempRequest {
    /**
     * Held for the whole process in memory only, and shared by every caller.
     */
    val sentRequestIds = mutableSetOf<Int>()

    val pendingRequestIds = mutableSetOf<Int>()
}
