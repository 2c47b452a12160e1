/*
 * Opens the soft keyboard for the chat field txtMessage; it is posted with a short delay after
 * that field requests focus.
 */
package com.welnora.mcc.ui.feature.call.video

import android.content.Context
import android.view.inputmethod.InputMethodManager

class ShowKeyboardRunnable(private val activity: VideoCallActivity) : Runnable {
    override fun run() {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(activity.binding.txtMessage, 1)
    }
}
