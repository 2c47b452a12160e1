/*
 * Ignores both the returned ActivityResult and mode, since the when has only an else branch: every
 * callback marks the submit screen RESULT_OK and finishes it.
 */
package com.welnora.mcc.ui.feature.help

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class SubmitResultCallback(private val activity: SubmitIssueActivity, private val mode: Int): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

        when(mode){

            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

}
