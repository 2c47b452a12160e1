/*
 * Starts face-distance collection for either the engine's local faceFlow or its remote
 * messageFlow. The faceDistance setting is the threshold, or 35 when the setting is missing.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState

import kotlinx.coroutines.flow.StateFlow

suspend fun observeFaceDistance(
    viewModel: VideoCallViewModel
) {
    val appSettingModel = viewModel.safeStore.getAppSettings()
    val facedistance = appSettingModel?.faceDistance ?: 35
    val faceFlow =
        viewModel.callService?.rtcManager?.faceFlow ?: return
    faceFlow
        .collect(FaceDistanceCollector(facedistance, viewModel))
}

internal suspend fun VideoCallViewModel.observeFaceDistance(
    flow: StateFlow<VideoCallServiceState>
) {
    val faceDistance = safeStore.getAppSettings()?.faceDistance ?: 35
    val messageFlow = callService?.rtcManager?.messageFlow ?: return
    // This uses the constructor that stores the state flow, which the remote String handling
    // reads.
    messageFlow.collect(FaceDistanceCollector(flow, faceDistance, this))
}
