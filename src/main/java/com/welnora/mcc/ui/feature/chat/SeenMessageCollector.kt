/*
 * Collector that discards every UiState, so the seen request's outcome is never shown to the user.
 */
package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.data.helper.UiState
import kotlinx.coroutines.flow.FlowCollector

internal object SeenMessageCollector : FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) = Unit
}
