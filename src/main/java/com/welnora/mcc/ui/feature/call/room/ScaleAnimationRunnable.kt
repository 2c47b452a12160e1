/*
 * Runs one of two effects on a view: a short pulse for action 0, or hiding it for any other
 * action. The pulse plays two animators in order through an AnimatorSet. The first scales X and Y
 * up to PEAK_SCALE and the second brings them back to NORMAL_SCALE, each taking
 * DEFAULT_DURATION_MS.
 */
package com.welnora.mcc.ui.feature.call.room

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

internal class ScaleAnimationRunnable(
    private val action: Int,
    private val target: View,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, PEAK_SCALE)
                val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, PEAK_SCALE)
                // Only end values are given, so each animator starts from the view's current
                // scale; from rest that is 1.0 to 1.4 and then 1.4 back to 1.0, 400 ms in all.
                val growX = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY)
                val shrinkX = PropertyValuesHolder.ofFloat(View.SCALE_X, NORMAL_SCALE)
                val shrinkY = PropertyValuesHolder.ofFloat(View.SCALE_Y, NORMAL_SCALE)
                val shrink = ObjectAnimator.ofPropertyValuesHolder(target, shrinkX, shrinkY)
                growX.duration = DEFAULT_DURATION_MS
                shrink.duration = DEFAULT_DURATION_MS
                val set = AnimatorSet()
                set.playSequentially(growX, shrink)
                set.start()
            }
            1 -> target.visibility = View.GONE
            else -> target.visibility = View.GONE
        }
    }

    companion object {
        internal const val NORMAL_SCALE = 1.0f
        private const val DEFAULT_DURATION_MS = 200L
        private const val PEAK_SCALE = 1.4f
    }
}
