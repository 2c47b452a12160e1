/*
 * Forwards remote participant states from the call service state flow into the view model's toast
 * flow. States with no remote participant, or with the current user's id, are skipped.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.ui.feature.call.helper.AudioCallServiceState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class ServiceStateObserver(
    private val viewModel: AudioCallViewModel,
    private val stateFlow: StateFlow<AudioCallServiceState>
) {
    suspend fun run() {
        // With no stored profile, ownId is null, so only states with a null uniqueId are filtered
        // out.
        val ownId = viewModel.safeStore.getUserProfile()?.uniqueId
        stateFlow
            .mapNotNull { it.remoteParticipantState }
            .filter { it.uniqueId != ownId }
            .collect(
                ParticipantStateForwarder(
                    sink = viewModel.toastFlowMutable
                )
            )
    }
}
