package com.welnora.mcc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welnora.mcc.widgets.elasticAnimation

/**
 * A frame layout that shrinks and springs back when it is clicked, as ElasticLayout does.
 */
class ElasticFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun performClick(): Boolean {
        elasticAnimation(this) { setScaleX(0.9f); setScaleY(0.9f); setDuration(400) }.doAction()
        return super.performClick()
    }
}
