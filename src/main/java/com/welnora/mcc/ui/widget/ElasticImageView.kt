package com.welnora.mcc.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welnora.mcc.widgets.elasticAnimation

/**
 * An image view that shrinks and springs back when it is clicked, as ElasticLayout does.
 */
class ElasticImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun performClick(): Boolean {
        elasticAnimation(this) { setScaleX(0.9f); setScaleY(0.9f); setDuration(400) }.doAction()
        return super.performClick()
    }
}
