/*
 * Sends a user report with the given parameters and collects the flow, dropping every emitted
 * state.
 */
package com.welnora.mcc.ui.feature.chat

internal suspend fun ChatViewModel.reportUser(params: Map<String, Any?>) {
    commonRepository.reportUser(params).collect(ReportUserCollector)
}
