/*
 * Shared stateless collector that drops every state from the online call, so collecting only runs
 * it.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.helper.UiState
import kotlinx.coroutines.flow.FlowCollector

object SetOnlineCollector : FlowCollector<UiState<Any?>> {
    override suspend fun emit(state: UiState<Any?>) {
        // The result is ignored
    }
}
