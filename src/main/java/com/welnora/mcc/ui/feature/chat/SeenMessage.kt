/*
 * Sends a seen call for the given partner id under the key bPartyUniqueId and ignores the result.
 */
package com.welnora.mcc.ui.feature.chat

internal suspend fun ChatViewModel.seenMessage(bPartyUniqueId: Int) {
    chatRepository.seen(mapOf("bPartyUniqueId" to bPartyUniqueId)).collect(SeenMessageCollector)
}
