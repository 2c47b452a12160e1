/*
 * Fades the topmost gift row as it scrolls out of view and keeps the rows below it fully opaque.
 * It acts only when the list uses a LinearLayoutManager and holds at least two gifts.
 */
package com.welnora.mcc.ui.feature.call.video

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class VideoCallScrollListener(
    private val activity: VideoCallActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(activity) {
            val layoutManager = binding.rvGifts.layoutManager
            (layoutManager as? LinearLayoutManager)?.let { lm ->
                if (giftAdapter.gifts.size >= 2) {
                    val firstVisiblePosition = lm.findFirstVisibleItemPosition()
                    val firstVisibleView = lm.findViewByPosition(firstVisiblePosition)
                    firstVisibleView?.let {
                        val itemHeight = it.height.toFloat()
                        val shift = it.top.toFloat()
                        // For example, a 200px item with top -50 gets alpha 1 - 50/200 = 0.75, and
                        // the clamp holds alpha at 0 once the shift reaches the item's height.
                        val visibilityPercent = 1.0f - (abs(shift) / itemHeight).coerceIn(0.0f, 1.0f)
                        it.alpha = visibilityPercent

                        val lastComplete = lm.findLastVisibleItemPosition()
                        // Later visible rows are reset to opaque because RecyclerView reuses views
                        // that may still carry an earlier fade.
                        for (i in firstVisiblePosition + 1..lastComplete) {
                            lm.findViewByPosition(i)?.alpha = 1.0f
                        }
                    }
                }
            }
        }
    }
}
