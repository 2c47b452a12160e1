/*
 * Sits between ObserveSignalR1Filter's source flow and the caller's collector, passing strings
 * through only when they equal expectedValue.
 */
package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.FlowCollector

/** Filtered collector forwarding [value] matching [expectedValue] to [downstream]. */
internal class ObserveSignalR1FilterCollector(
    val downstream: FlowCollector<String>,
    val expectedValue: String,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Uses structural equality, and unequal strings are dropped silently.
        if (value == expectedValue) {
            downstream.emit(value)
        }
    }
}
