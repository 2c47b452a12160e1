/*
 * Wraps one target and serves two roles. As an activity result callback it expects a
 * ReviewOrderActivity. As a task success listener it expects a RechargeActionFunction and forwards
 * the result to it.
 */
package com.welnora.mcc.ui.feature.recharge

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener

class ReviewResultListener(private val target: Any) : OnSuccessListener<Any>,
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val reviewOrderActivity = target as ReviewOrderActivity
        // On RESULT_OK, the child's gName and the review screen's promotion code are passed on as
        // this screen's own OK result.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra("gName", result.data?.getStringExtra("gName"))
            intent.putExtra("promotionCode", reviewOrderActivity.promotionCode)
            reviewOrderActivity.setResult(Activity.RESULT_OK, intent)
        }
        // This runs for every result code, so a cancelled child also closes the review screen,
        // with no result set.
        reviewOrderActivity.finish()
    }

    override fun onSuccess(result: Any?) {
        val target = target as RechargeActionFunction
        target.invoke(result)
    }

}
