package com.welnora.mcc.ui.helper

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.graphics.toColorInt

object Util {
    var lastTime: Long = 0

    /**
     * Uses system metrics, not a context's, and truncates, e.g. 3 dp at density 2.625 gives 7.875,
     * so 7 px.
     */
    fun dpToPx(dp: Int): Int {
        val mDisplayMetrics = Resources.getSystem().displayMetrics
        return (dp * mDisplayMetrics.density).toInt()
    }

    fun Context.getContextColor(@ColorRes color: Int): Int {
        return getColor(color)
    }

    fun Context.showToast(message : String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun ImageView.tintFromR(@ColorRes color: Int) {
        this.setColorFilter(this.context.getColor(color), PorterDuff.Mode.SRC_IN)
    }

    fun ImageView.tintFromHex(color: String) {
        // Takes strings that Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", and
        // throws on others.
        this.setColorFilter(color.toColorInt(), PorterDuff.Mode.SRC_IN)
    }

    fun View.toggleFadeVisibility() {
        if (visibility == View.VISIBLE) {
            // GONE is set only after the 500 ms fade ends, so the view keeps its space while
            // fading.
            animate()
                .alpha(0f)
                .setDuration(500)
                .withEndAction { visibility = View.GONE }
                .start()
        } else {
            // Starting from fully transparent makes the fade-in always begin at 0, whatever alpha
            // was left before.
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(500)
                .start()
        }
    }
}
