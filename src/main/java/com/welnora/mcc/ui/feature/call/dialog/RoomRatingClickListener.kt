/*
 * Handles the room rating dialog's buttons: kind 0 dismisses without reporting, and any other kind
 * submits the rating.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.view.View
import com.welnora.mcc.ui.helper.Util

class RoomRatingClickListener(
    private val dialog: RoomRatingDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                // toInt truncates, so 0.5 stars becomes 0 and is refused, while 3.5 is sent as 3.
                val rating = dialog.binding.ratingBar.rating.toInt()
                if (rating == 0) {
                    Util.showToast(dialog.requireActivity(), "Please provide a rating before submitting.")
                } else {
                    dialog.listener?.invoke(dialog.room.id, rating)
                    dialog.dismiss() // Close dialog after rating submission
                }
            }
        }
    }
}
