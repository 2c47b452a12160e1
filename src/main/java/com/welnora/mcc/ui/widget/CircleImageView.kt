/*
 * Reads four styled attributes once, at construction, into two paints and a flag. It then clips
 * the view to a centred circle through its outline. onDraw paints a background disk, then the
 * image, then a stroked ring. Without overlay the image is scaled down about the centre so the
 * ring sits around it. With overlay, or with a zero border width, the image is drawn at full size.
 */
package com.welnora.mcc.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.welnora.mcc.R

/**
 * An image view cut to a circle, on app:civ_circle_background_color, with a ring of
 * app:civ_border_width in app:civ_border_color drawn over the image (app:civ_border_overlay) or
 * around it.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * False by default, so the ring sits around the image rather than on top of it.
     */
    private var borderOverlay = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        borderPaint.color = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderPaint.strokeWidth =
            a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0).toFloat()
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        backgroundPaint.color =
            a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        // The TypedArray is returned here, so every attribute has to be read before this line.
        a.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is the largest centred circle: a 200x100 view gives size 100, left
                // 50 and top 0.
                val size = minOf(view.width, view.height)
                val left = (view.width - size) / 2
                val top = (view.height - size) / 2
                outline.setOval(left, top, left + size, top + size)
            }
        }
        // This clipping, not onDraw, cuts away the image's corners, since onDraw draws no mask.
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, backgroundPaint)
        val border = borderPaint.strokeWidth
        if (border > 0f && !borderOverlay) {
            // The image stays inside the ring.
            val inset = border / radius
            canvas.save()
            canvas.scale(1f - inset, 1f - inset, width / 2f, height / 2f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
        if (border > 0f) {
            // A stroke is centred on its path, so drawing at radius - border / 2 keeps the whole
            // ring inside the circle: with radius 50 and border 5 it is drawn at 47.5 and covers
            // 45 to 50.
            canvas.drawCircle(width / 2f, height / 2f, radius - border / 2f, borderPaint)
        }
    }
}
