package com.welnora.mcc.ui.helper

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class SmoothScrollToPageListener(private val viewPager: ViewPager2) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        viewPager.a()
    }

    override fun onAnimationEnd(animation: Animator) {
        viewPager.b()
    }

    /**
     * Left empty because Animator calls onAnimationEnd after a cancel, so b() still runs.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
