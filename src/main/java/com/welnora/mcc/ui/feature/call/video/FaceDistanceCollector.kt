package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.app.helper.log
import kotlinx.coroutines.flow.FlowCollector

class FaceDistanceCollector(
    private val threshold: Int,
    private val viewModel: VideoCallViewModel
) : FlowCollector<Pair<Boolean, Int>> {

    override suspend fun emit(value: Pair<Boolean, Int>) {
        // Near only when the flag is true and the value is below threshold. With 35, (true, 20) is
        // near but (true, 35) is not.
        val isNear = value.first && value.second < threshold
        log("CallingFlow", "Local face: $isNear")
        viewModel.mutableTokenEvents.emit(isNear)
    }
}
