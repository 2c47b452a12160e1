/*
 * Sends a click to the language screen's view model by kind: 0 goes back, 1 sets the observable
 * language to "en", and any other kind sets it to "hi".
 */
package com.welnora.mcc.ui.feature.main

import android.view.View

class LanguageClickListener(
    private val activity: AppLanguageActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.viewModel.onBackClicked()
            1 -> activity.viewModel.mutableLanguage.value = "en"
            else -> activity.viewModel.mutableLanguage.value = "hi"
        }
    }
}
