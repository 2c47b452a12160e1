/*
 * Sits between ObserveSignalR2Filter's source and the caller's collector, passing a pair on only
 * when its first value equals expectedValue.
 */
package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.FlowCollector

/** Filtered collector forwarding [value] matching [expectedValue] to [downstream]. */
internal class ObserveSignalR2FilterCollector(
    val downstream: FlowCollector<Pair<String, String>>,
    val expectedValue: String,
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        // The second value is not compared.
        if (value.first == expectedValue) {
            downstream.emit(value)
        }
    }
}
