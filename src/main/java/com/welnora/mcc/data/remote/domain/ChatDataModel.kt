package com.welnora.mcc.data.remote.domain

/**
 * Holds one mutable field, so equality and hashing depend only on bPartyUniqueId.
 */
data class ChatDataModel(
    // for chat messaging
    var bPartyUniqueId: Int
)
