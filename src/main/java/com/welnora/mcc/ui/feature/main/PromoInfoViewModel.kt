/*
 * Holds the promo walkthrough's step as a state flow starting at 0, and sends a login navigation
 * event when the user finishes or skips.
 */
package com.welnora.mcc.ui.feature.main

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PromoInfoViewModel @Inject constructor() : BaseViewModel() {

    val stepState = MutableStateFlow(0)
    /**
     * Same MutableStateFlow object as stepState, so holders of step can also write it.
     */
    val step = stepState

    // On the last step the flow moves on to login, otherwise to the next step.
    fun onNextClicked() {
        // Steps run from 0 to 3. From 0, three clicks reach step 3, and a fourth sends ToLogin
        // without changing the step.
        if (stepState.value == 3) {
            viewModelScope.launch {
                sendEvent(UiEvent.ToLogin)
            }
        } else {
            stepState.value += 1
        }
    }

    fun onSkipClicked() {
        viewModelScope.launch {
            sendEvent(UiEvent.ToLogin)
        }
    }
}
