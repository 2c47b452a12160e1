/*
 * On each click, passes the language fixed at construction to the language view model's next
 * action.
 */
package com.welnora.mcc.ui.feature.main

import android.view.View

class NextClickListener(
    private val activity: AppLanguageActivity,
    private val language: String
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.viewModel.onNextClicked(language)
    }
}
