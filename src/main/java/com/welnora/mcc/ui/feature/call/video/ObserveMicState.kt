/*
 * Forwards remote mic changes from the call service state into the view model through
 * MicStateForwarder.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A StateFlow never completes, so this never returns normally; cancel the calling coroutine to
 * stop it.
 */
internal suspend fun VideoCallViewModel.observeMicState(flow: StateFlow<VideoCallServiceState>) {
    flow.map { it.remoteState.mic }
        .distinctUntilChanged()
        .collect(MicStateForwarder(this))
}
