/*
 * Sends an unblock request for the given uniqueId and lets UnBlockUserCollector handle the result.
 */
package com.welnora.mcc.ui.feature.chat

internal suspend fun ChatViewModel.unBlockUser(uniqueId: Int) {
    commonRepository.unBlockUser(mapOf("uniqueId" to uniqueId)).collect(UnBlockUserCollector(this))
}
