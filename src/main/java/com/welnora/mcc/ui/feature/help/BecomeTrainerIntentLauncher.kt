/*
 * Routes a picker intent to a launcher: mode 0 goes to cropProfileImageLauncher, and any other
 * mode goes to idProofImageLauncher.
 */
package com.welnora.mcc.ui.feature.help

import android.content.Intent

class BecomeTrainerIntentLauncher(private val activity: BecomeTrainerActivity,
                                   private val mode: Int)
    : (Intent) -> Unit{

    override fun invoke(intent: Intent) {
        when(mode) {
            0 -> activity.cropProfileImageLauncher.launch(intent)
            else -> activity.idProofImageLauncher.launch(intent)
        }
    }
}
