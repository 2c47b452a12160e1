/*
 * Reports each soft keyboard show or hide to the gift handler, judged on every global layout pass
 * and compared with the last state kept in a shared BooleanRef.
 */
package com.welnora.mcc.ui.helper

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.welnora.mcc.ui.feature.call.video.VideoCallGiftHandler
import kotlin.jvm.internal.Ref

class KeyboardVisibilityListener(
    private val view: View,
    private val keyboardVisible: Ref.BooleanRef,
    private val callback: VideoCallGiftHandler
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height

        // Estimate keyboard height from the screen area below the visible frame
        val keypadHeight = screenHeight - rect.bottom
        // The keyboard counts as shown when more than 15% of the root height is hidden, e.g. 400px
        // of 2000px exceeds 300px.
        val isKeyboardNowVisible = keypadHeight > screenHeight * 0.15

        if (isKeyboardNowVisible != keyboardVisible.element) {
            keyboardVisible.element = isKeyboardNowVisible
            callback.invoke(keyboardVisible.element)
        }
    }
}
