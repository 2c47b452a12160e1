// Stand-in for the image picker library (com.github.dhaval2404:imagepicker, not served): builds a system image-pick intent.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {

    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    /**
     * The picked image comes back as the result intent's data URI. Crop requests are kept but not
     * acted on: no crop screen is shown.
     */
    class Builder(private val activity: Activity) {
        var crop = false

        fun crop(): Builder {
            crop = true
            return this
        }

        fun cropSquare(): Builder = crop()

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
    }
}
