/*
 * Maps a network quality level to a drawable and label pair and emits that pair on
 * mutableLeaveEvents.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.R
import kotlinx.coroutines.flow.FlowCollector

class NetworkQualityCollector(
    private val viewModel: VideoCallViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Levels 3 and 4 share the moderate entry. Any level outside 1 to 6, such as 0, yields
        // null, which is still emitted.
        val icon = mapOf(
            1 to (R.drawable.ic_net_strong to "Excellent"),
            2 to (R.drawable.ic_net_good to "Good"),
            3 to (R.drawable.ic_net_moderate to "Moderate"),
            4 to (R.drawable.ic_net_moderate to "Moderate"),
            5 to (R.drawable.ic_net_poor to "Poor"),
            6 to (R.drawable.ic_no_internet to "No Internet")
        )[value]

        viewModel.mutableLeaveEvents.emit(icon)
    }
}
