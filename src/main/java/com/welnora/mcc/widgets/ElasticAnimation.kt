package com.welnora.mcc.widgets

import android.view.View

/**
 * Kotlin extension for android views
 **/
fun View.elasticAnimation(scaleX: Float, scaleY: Float, duration: Int, listener: ElasticFinishListener) =
    ElasticAnimation(this)
        .setScaleX(scaleX)
        .setScaleY(scaleY)
        .setDuration(duration)
        .setOnFinishListener(listener)

/**
 * DSL builder that creates an ElasticAnimation for the given view and configures it with the block.
 */
fun elasticAnimation(view: View, block: ElasticAnimation.() -> Unit): ElasticAnimation {
    // The block runs against the new instance before it is returned, so the caller receives it
    // already configured.
    val animation = ElasticAnimation(view)
    animation.apply(block)
    return animation
}

/**
 * Press animation of the elastic views: the view shrinks to scaleX/scaleY and springs back to its
 * size in duration ms, then the finish listener runs.
 */
class ElasticAnimation(private val view: View) {
    private var scaleX = 0.9f
    private var scaleY = 0.9f
    private var duration = 400
    private var listener: ElasticFinishListener? = null

    fun setScaleX(scaleX: Float) = apply { this.scaleX = scaleX }

    fun setScaleY(scaleY: Float) = apply { this.scaleY = scaleY }

    fun setDuration(duration: Int) = apply { this.duration = duration }

    fun setOnFinishListener(listener: ElasticFinishListener?) = apply { this.listener = listener }

    fun doAction() {
        view.animate().cancel()
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration / 2L)
            .withEndAction {
                view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2L)
                    .withEndAction { listener?.onFinished() }.start()
            }.start()
    }
}
