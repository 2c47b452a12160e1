/*
 * Serves as an activity-result callback and as a Play Core task failure and success listener. The
 * untyped target is cast to what each callback needs: MainActivity for results, MainViewModel for
 * failures and a one-argument function for successes.
 */
package com.welnora.mcc.ui.feature.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import kotlinx.coroutines.launch

class MultiCallback(
    private val kind: Int,
    private val target: Any,
) : ActivityResultCallback<ActivityResult>, OnFailureListener, OnSuccessListener<Any> {

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as MainActivity
        // Any result other than RESULT_OK, including a cancel, closes the main screen's task.
        if (result.resultCode != Activity.RESULT_OK) {
            activity.finishAffinity()
        }
    }

    override fun onFailure(e: Exception) {
        val viewModel = target as MainViewModel
        // The update flow runs in viewModelScope, so clearing the view model cancels it.
        viewModel.viewModelScope.launch { viewModel.startUpdateFlow() }
    }

    override fun onSuccess(result: Any) {
        when (kind) {
            2 -> {
                val callback = target as (Any) -> Unit
                callback.invoke(result)
            }
            else -> {
                val callback = target as (Any) -> Unit
                callback.invoke(result)
            }
        }
    }
}
