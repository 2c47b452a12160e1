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
