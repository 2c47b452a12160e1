package com.welnora.mcc.ui.feature.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow wrapper used by [observeMessageSeen] that passes on only values equal to [expectedValue]. */
internal class ObserveSignalR1Filter(
    val source: Flow<String>,
    val expectedValue: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect wraps the collector in a fresh filter and re-collects the source.
        source.collect(ObserveSignalR1FilterCollector(collector, expectedValue))
    }
}
