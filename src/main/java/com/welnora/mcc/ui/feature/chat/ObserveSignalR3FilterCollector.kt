/*
 * Sits between ObserveSignalR3Filter's source and the caller's collector, dropping pairs whose
 * first value differs from expectedValue.
 */
package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.FlowCollector

/** Filtered collector forwarding [value] matching [expectedValue] to [downstream]. */
internal class ObserveSignalR3FilterCollector(
    val downstream: FlowCollector<Pair<String, Boolean>>,
    val expectedValue: String,
) : FlowCollector<Pair<String, Boolean>> {
    /**
     * The Boolean is never compared and passes through unchanged.
     */
    override suspend fun emit(value: Pair<String, Boolean>) {
        if (value.first == expectedValue) downstream.emit(value)
    }
}
