/*
 * Fades and slides each added RecyclerView item into place: it starts fully transparent and 50
 * pixels low, then animates to full opacity and its resting position over 300 ms.
 */
package com.welnora.mcc.ui.feature.home.chat

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class FadeItemAnimator : DefaultItemAnimator() {
    override fun onAddStarting(holder: RecyclerView.ViewHolder?) {
        // Fade and slide the item in from slightly below
        holder?.itemView?.let {
            it.alpha = 0f
            it.translationY = 50f
            it.animate().alpha(1f).translationY(0f).setDuration(300).start()
        }
        super.onAddStarting(holder)
    }
}
