package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper used by [observeTypingEvents] that passes on only pairs whose first value equals
 * [expectedValue].
 */
internal class ObserveSignalR2Filter(
    val source: Flow<Pair<String, String>>,
    val expectedValue: String,
) : Flow<Pair<String, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
        // Each collect builds a new filter collector and starts a separate source collection.
        source.collect(ObserveSignalR2FilterCollector(collector, expectedValue))
    }
}
