package com.welnora.mcc.ui.helper

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class SmoothScrollToPageListener(private val viewPager: ViewPager2) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        viewPager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        viewPager.endFakeDrag()
    }

    /**
     * Left empty because Animator calls onAnimationEnd after a cancel, so endFakeDrag() still runs.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
