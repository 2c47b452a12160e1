/*
 * Marks one tapped rating option as selected within its row and stores its score in the adapter.
 */
package com.welnora.mcc.ui.feature.rating

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.welnora.mcc.R

class RatingOptionClickListener(
    private val adapter: AppReviewAdapter,
    private val holder: AppReviewAdapter.ViewHolder,
    private val position: Int,
    private val rating: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = holder.binding.root
        val selected = v as TextView
        // All ten options are reset to the unselected look first, so only the tapped one stays
        // highlighted.
        adapter.rateViewIds.forEach {
            view.findViewById<TextView>(it).setBackgroundResource(R.drawable.input_rate_bg)
            view.findViewById<TextView>(it).setTextColor(Color.parseColor("#000000"))
        }
        selected.setBackgroundResource(R.drawable.input_rate_selected_bg)
        selected.setTextColor(Color.parseColor("#ffffff"))
        // The index is stored plus one, so tapping the first option saves 1.
        adapter.selectedRatings[position] = Pair(position, rating + 1)
    }
}
