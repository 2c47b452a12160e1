/*
 * Passes each collected participant state on, unchanged, into the given mutable shared flow, so
 * that collectors of that flow receive it.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.data.remote.domain.ParticipantState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ParticipantStateForwarder(private val sink: MutableSharedFlow<ParticipantState>) :
    FlowCollector<ParticipantState> {
    override suspend fun emit(value: ParticipantState) {
        sink.emit(value)
    }
}
