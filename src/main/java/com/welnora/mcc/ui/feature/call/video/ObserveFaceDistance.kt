package com.welnora.mcc.ui.feature.call.video

suspend fun observeFaceDistance(
    viewModel: VideoCallViewModel
) {
    val appSettingModel = viewModel.safeStore.getAppSettingModel()
    // Falls back to 35 when settings or faceDistance are absent.
    val facedistance = appSettingModel?.faceDistance ?: 35
    val faceFlow =
        viewModel.callService?.rtcManager?.faceFlow ?: return
    faceFlow
        .collect(FaceDistanceCollector(facedistance, viewModel))
}
