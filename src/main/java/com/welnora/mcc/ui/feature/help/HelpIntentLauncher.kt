/*
 * Passes a picker intent to the activity's imagePickerLauncher. Mode 0 casts the activity to
 * CoinNotReceivedActivity and any other mode casts it to TechnicalIssueActivity, so the activity
 * given must match its mode.
 */
package com.welnora.mcc.ui.feature.help

import android.content.Intent
import com.welnora.mcc.ui.base.BaseActivity

class HelpIntentLauncher(private val activity: BaseActivity,
                         private val mode: Int)
    : (Intent) -> Unit{

    override fun invoke(intent: Intent) {
        when(mode) {
            0 -> {
                activity as CoinNotReceivedActivity
                activity.imagePickerLauncher.launch(intent)
            }

            else -> {
                activity as TechnicalIssueActivity
                activity.imagePickerLauncher.launch(intent)
            }
        }
    }
}
