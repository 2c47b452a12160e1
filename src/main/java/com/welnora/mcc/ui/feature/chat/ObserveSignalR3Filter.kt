package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper used by [observeBusyStatus] that passes on only pairs whose first value equals
 * [expectedValue].
 */
internal class ObserveSignalR3Filter(
    val source: Flow<Pair<String, Boolean>>,
    val expectedValue: String,
) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // Every collect call gets its own filter collector and a separate source collection.
        source.collect(ObserveSignalR3FilterCollector(collector, expectedValue))
    }
}
