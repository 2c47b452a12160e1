package com.welnora.mcc.ui.feature.signup

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.welnora.mcc.R

/**
 * Kind 0 closes the screen. Any other kind returns the chosen languages to the caller as a JSON
 * list under "languages"; at least one must be chosen.
 */
class ChooseLanguageClickListener(private val activity: ChooseLanguageActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            activity.finish()
            return
        }
        val selected = activity.languageAdapter.getSelectedItems()
        if (selected.isEmpty()) {
            activity.showAlert(activity.getString(R.string.select_your_language))
            return
        }
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("languages", Gson().toJson(selected)))
        activity.finish()
    }
}
