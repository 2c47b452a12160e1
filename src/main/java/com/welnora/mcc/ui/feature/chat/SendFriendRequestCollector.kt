/*
 * Collector that discards every UiState, so the friend request's success or failure causes no
 * visible reaction.
 */
package com.welnora.mcc.ui.feature.chat

import com.welnora.mcc.data.helper.UiState
import kotlinx.coroutines.flow.FlowCollector

internal object SendFriendRequestCollector : FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) = Unit
}
