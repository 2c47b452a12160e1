package com.welnora.mcc.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.welnora.mcc.widgets.elasticAnimation

/**
 * A button that shrinks and springs back when it is clicked, as ElasticLayout does.
 */
class ElasticButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    override fun performClick(): Boolean {
        elasticAnimation(this) { setScaleX(0.9f); setScaleY(0.9f); setDuration(400) }.doAction()
        return super.performClick()
    }
}
