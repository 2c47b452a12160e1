package com.welnora.mcc.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.welnora.mcc.R

/**
 * Shows the image from the "url" extra, with an optional caption taken from "name".
 */
class ImageViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)
        val userNameStr = intent.getStringExtra("name")
        // A missing or empty name keeps the layout's default text.
        if (!TextUtils.isEmpty(userNameStr)) {
            findViewById<TextView>(R.id.userName).text = userNameStr
        }
        Glide.with(this)
            .load(intent.getStringExtra("url"))
            .transition(DrawableTransitionOptions.withCrossFade()).into(
                findViewById<ImageView>(R.id.image)
            )
        findViewById<ImageView>(R.id.image).setOnTouchListener(ImageMatrixTouchHandler(this))
    }

    /**
     * The View parameter fits the signature of a layout onClick handler.
     */
    fun back(view: View) {
        finish()
    }
}
