/*
 * Shared stateless collector that drops every state, so collecting with it only runs the flow.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.helper.UiState
import kotlinx.coroutines.flow.FlowCollector

object SeenNotificationCollector : FlowCollector<UiState<Any?>> {
    override suspend fun emit(state: UiState<Any?>) {
        // The result is ignored
    }
}
