/*
 * Handles image picker results for the help screens. For mode 0 (coin not received) and mode 1
 * (technical issue), a RESULT_OK with a URI is resolved to a file, shown in ivScreenshot with its
 * placeholder hidden, and passed to the activity's handler in a coroutine. Any other mode finishes
 * the activity, which must then be a SelectIssueActivity. Each mode casts the activity, so the
 * activity given must match its mode.
 */
package com.welnora.mcc.ui.feature.help

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.welnora.mcc.ui.helper.FileUtils
import kotlinx.coroutines.launch
import java.io.File

class HelpImageResultCallback(private val activity: AppCompatActivity,
                              private val mode: Int)
    : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Non-OK results are ignored in every mode, so the finishing branch also runs only on
        // RESULT_OK.
        if (result.resultCode == Activity.RESULT_OK) {
            when(mode) {
                0 -> {
                    activity as CoinNotReceivedActivity
                    result.data?.data?.let { uri ->
                        activity.binding.screenshotPlaceholder.visibility = View.GONE
                        val path = FileUtils.getPath(activity, uri)
                        val file = File(path)
                        //load image into view
                        Glide.with(activity)
                            .`as`(Drawable::class.java)
                            .load(file)
                            .into(activity.binding.ivScreenshot)

                        // The handler runs in lifecycleScope, so it is cancelled if the activity
                        // is destroyed first.
                        activity.lifecycleScope.launch {
                            activity.handleCoinNotReceivedImage(activity, file)
                        }
                    }
                }

                1 -> {
                    activity as TechnicalIssueActivity
                    result.data?.data?.let { uri ->
                        val path = FileUtils.getPath(activity, uri)
                        val file = File(path)
                        //load image into view
                        Glide.with(activity)
                            .`as`(Drawable::class.java)
                            .load(file)
                            .into(activity.binding.ivScreenshot)

                        activity.binding.screenshotPlaceholder.visibility = View.GONE

                        activity.lifecycleScope.launch {
                            activity.handleTechnicalIssueImage(activity, file)
                        }
                    }
                }

                else -> {
                    (activity as SelectIssueActivity).finish()
                }
            }
        }
    }
}
