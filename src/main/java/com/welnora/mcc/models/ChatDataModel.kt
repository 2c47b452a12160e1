/*
 * Holds a single mutable Int, bPartyUniqueId, which callers can reassign in place.
 */
package com.welnora.mcc.models

data class ChatDataModel(
    var bPartyUniqueId: Int
)
