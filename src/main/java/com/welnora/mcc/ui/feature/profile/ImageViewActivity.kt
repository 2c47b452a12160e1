/*
 * Shows one image full screen with an optional caption. The name extra sets the caption only when
 * it is non-empty. Glide loads the url extra with a cross-fade, and a pinch-to-zoom touch handler
 * lets the user zoom and pan the image.
 */
package com.welnora.mcc.ui.feature.profile

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.welnora.mcc.databinding.ActivityImageViewBinding

class ImageViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val userNameStr = intent.getStringExtra("name")
        if (!TextUtils.isEmpty(userNameStr)) {
            binding.textCaption.text = userNameStr
        }
        Glide.with(this)
            .load(intent.getStringExtra("url"))
            .transition(DrawableTransitionOptions.withCrossFade()).into(
                binding.imageView
            )
        binding.imageView.setOnTouchListener(ImageMatrixTouchHandler(this))
    }

    /**
     * Takes a View so it can serve as a layout click target; it just closes the screen.
     */
    fun back(view: View) {
        finish()
    }
}
