/*
 * Waits 1.5 seconds in viewModelScope, then sends the language-screen event; clearing the
 * ViewModel cancels it.
 */
package com.welnora.mcc.ui.feature.main

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.ui.base.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun MainViewModel.launchMain() {
    viewModelScope.launch {
        delay(1500)
        sendEvent(UiEvent.ToLanguage)
    }
}
