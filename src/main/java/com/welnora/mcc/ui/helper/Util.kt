/*
 * Groups small view helpers for pixel conversion, color lookup, tinting, toasts, fading, snackbars
 * and inflation, each working only on its arguments.
 */
package com.welnora.mcc.ui.helper

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.graphics.toColorInt
import com.google.android.material.snackbar.Snackbar
import com.welnora.mcc.data.remote.domain.ActiveUserModel

object Util {
    var lastTime: Long = 0

    fun dpToPx(dp: Int): Int {
        // Uses the system display metrics rather than a context's and truncates the result, e.g.
        // 10dp at density 2.75 gives 27px.
        val mDisplayMetrics = Resources.getSystem().displayMetrics
        return (dp * mDisplayMetrics.density).toInt()
    }

    fun getContextColor(context: Context, @ColorRes color: Int): Int {
        return context.getColor(color)
    }

    fun showToast(context: Context, message : String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun ImageView.tintFromR(@ColorRes color: Int) {
        this.setColorFilter(this.context.getColor(color), PorterDuff.Mode.SRC_IN)
    }

    fun tintFromHex(imageView: ImageView, color: String) {
        // toColorInt parses strings such as "#FF0000" and throws on one it cannot parse.
        imageView.setColorFilter(color.toColorInt(), PorterDuff.Mode.SRC_IN)
    }

    fun toggleFadeVisibility(view: View) = with(view) {
        // A visible view fades out over 500 ms and becomes GONE only when the animation ends; an
        // invisible or gone view starts at alpha 0 and fades in.
        if (visibility == View.VISIBLE) {
            animate()
                .alpha(0f)
                .setDuration(500)
                .withEndAction { visibility = View.GONE }
                .start()
        } else {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(500)
                .start()
        }
    }

    /**
     * Announces, in a snackbar over view, that the internal user has come online.
     */
    fun showOnlinedStatus(view: View, user: ActiveUserModel) {
        // Uses userName when the nickname is empty.
        Snackbar.make(view, "${user.nickname.ifEmpty { user.userName }} is online now", Snackbar.LENGTH_LONG).show()
    }

    /**
     * Passing false gives the view its parent's layout params without attaching it, so the caller
     * must add it.
     */
    fun inflate(parent: ViewGroup, @LayoutRes layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
}
