/*
 * Discards every UiState, letting callers such as performRemoveFriend run a flow while ignoring
 * its results.
 */
package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.data.helper.UiState
import kotlinx.coroutines.flow.FlowCollector

internal object UiStateSink : FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) {
        // States are ignored.
    }
}
