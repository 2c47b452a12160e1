/*
 * Reads the scale, duration and corner radius from XML once at construction, keeping 0.9, 400 ms
 * and 0 where an attribute is absent; every click then runs the shrink animation with those values
 * before the click listeners. A radius above zero also installs a rounded outline and turns on
 * clipping to it.
 */
package com.welnora.mcc.ui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import com.welnora.mcc.R
import com.welnora.mcc.widgets.elasticAnimation

/**
 * A layout that shrinks and springs back when it is clicked (app:layout_scale, app:layout_duration
 * in ms), with its content clipped to app:layout_cornerRadius.
 */
class ElasticLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var scale = 0.9f
    private var duration = 400
    private var cornerRadius = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ElasticLayout)
        scale = a.getFloat(R.styleable.ElasticLayout_layout_scale, scale)
        duration = a.getInt(R.styleable.ElasticLayout_layout_duration, duration)
        cornerRadius = a.getDimension(R.styleable.ElasticLayout_layout_cornerRadius, cornerRadius)
        // The TypedArray is released only after all three values have been copied into fields,
        // since nothing reads it later.
        a.recycle()
        // At zero or below, the view keeps its default outline provider and does not clip, so
        // children may draw over square corners.
        if (cornerRadius > 0f) {
            outlineProvider = object : ViewOutlineProvider() {
                // The bounds are read from the view each time the outline is asked for, so the
                // rounded rectangle follows the laid-out size rather than the size at
                // construction.
                override fun getOutline(view: View, outline: Outline) =
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
            clipToOutline = true
        }
    }

    override fun performClick(): Boolean {
        // The animation starts before super.performClick, so a listener that opens a new screen
        // runs while the view is still shrinking.
        elasticAnimation(this) { setScaleX(scale); setScaleY(scale); setDuration(duration) }.doAction()
        return super.performClick()
    }
}
