/*
 * Handles the image picker result for the become-trainer screen. When the result is RESULT_OK with
 * a URI, it resolves the URI to a file, shows the image with Glide and passes the file to the
 * activity in a coroutine. Mode 0 shows the photo circle-cropped in the profile view and calls
 * handleCroppedProfileImage. Any other mode fills the id proof view, hides its placeholder and
 * calls handleIdProofImage.
 */
package com.welnora.mcc.ui.feature.help

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welnora.mcc.ui.helper.FileUtils
import kotlinx.coroutines.launch
import java.io.File

// mode 0: cropped profile photo, any other mode: id proof photo
class BecomeTrainerImageResultCallback(private val activity: BecomeTrainerActivity,
                                       private val mode: Int)
    : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancelled pick, leaves the screen unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            when (mode) {
                0 -> {
                    // A result without an intent or without a URI is ignored.
                    result.data?.data?.let { uri ->
                        val path = FileUtils.getPath(activity, uri)
                        val file = File(path)
                        //load image into view
                        Glide.with(activity)
                            .`as`(Drawable::class.java)
                            .load(file)
                            .transform(CircleCrop())
                            .into(activity.binding.imageViewProfile)

                        // lifecycleScope cancels this coroutine if the activity is destroyed
                        // before the handler finishes.
                        activity.lifecycleScope.launch {
                            activity.handleCroppedProfileImage(activity, file)
                        }
                    }
                }

                else -> {
                    result.data?.data?.let { uri ->
                        val path = FileUtils.getPath(activity, uri)
                        val file = File(path)
                        //load image into view
                        Glide.with(activity)
                            .`as`(Drawable::class.java)
                            .load(file)
                            .into(activity.binding.imgIdProof)

                        // Only the id proof branch hides a placeholder; the profile branch only
                        // replaces the image.
                        activity.binding.idProofPlaceholder.visibility = View.GONE

                        activity.lifecycleScope.launch {
                            activity.handleIdProofImage(activity, file)
                        }
                    }
                }
            }
        }
    }
}
