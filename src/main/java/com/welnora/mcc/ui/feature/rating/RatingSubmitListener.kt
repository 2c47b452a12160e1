/*
 * Runs when the submit button is tapped. If all three ratings are given, it builds the request
 * payload and passes it to the activity's viewModel.
 */
package com.welnora.mcc.ui.feature.rating

import android.view.View
import com.welnora.mcc.R
import com.welnora.mcc.ui.helper.Util

class RatingSubmitListener(
    private val adapter: AppReviewAdapter,
    private val activity: AppReviewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedRatings = adapter.selectedRatings
        // Only rows 0 to 2 can add entries, so fewer than three means a rating is missing. The
        // free-text answer is not required.
        val fromUser = selectedRatings.size  < 3

        if (fromUser) {
            val msg = activity.getString(R.string.please_give_all_rating_answer)
            Util.showToast(activity, msg)
            return
        }
        val interfaceRating = selectedRatings[0]?.second ?: 1
        val pricingRating = selectedRatings[1]?.second ?: 1
        val customerSupportRating = selectedRatings[2]?.second ?: 1
        val experience = adapter.experience
        val payload = hashMapOf<String, Any>()
        // The overall rating comes from the intent extra "rating", or 0 when it is absent.
        payload["rating"] = activity.intent.getIntExtra("rating", 0)
        payload["interfaceRating"] = interfaceRating
        payload["pricingRating"] = pricingRating
        payload["customerSupportRating"] = customerSupportRating
        payload["message"] = experience

        val vm = activity.viewModel
        vm.submitAppRating(payload)
    }
}
