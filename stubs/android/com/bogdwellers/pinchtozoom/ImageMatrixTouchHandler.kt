// Stand-in for the pinch-to-zoom library (com.bogdwellers:pinchtozoom, not served): pinch scales the touched ImageView.
package com.bogdwellers.pinchtozoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView

class ImageMatrixTouchHandler(context: Context) : View.OnTouchListener {

    private var target: ImageView? = null
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val view = target ?: return false
            val matrix = Matrix(view.imageMatrix)
            matrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            view.scaleType = ImageView.ScaleType.MATRIX
            view.imageMatrix = matrix
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        target = view as? ImageView
        // Only pinch scaling happens here; unlike the library, a one-finger drag does not move the
        // image.
        return detector.onTouchEvent(event)
    }
}
