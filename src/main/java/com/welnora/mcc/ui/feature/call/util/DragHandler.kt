package com.welnora.mcc.ui.feature.call.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Swipe-up-to-pick for the incoming call button: [CallDragListener] moves the view, and once it is
 * dragged far enough the view fades out and [onPick] runs.
 */
class DragHandler(view: View, private val onPick: () -> Unit) {
    @JvmField var pickedUp = false
    @JvmField var touchOffsetY = 0f
    @JvmField var restY = 0f
    @JvmField var animator: Animator? = null

    init {
        // The resting position is known only after the first layout.
        view.post { restY = view.y }
        view.setOnTouchListener(CallDragListener(this))
    }

    /** Hides the picked view and runs the pick action when its fade-out ends. */
    fun pickCall(view: View): Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
            onPick()
        }
    }
}
