/*
 * Emits false on updateFlow, telling current collectors no forced update applies.
 */
package com.welnora.mcc.ui.feature.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MainViewModel.startUpdateFlow() {
    viewModelScope.launch {
        updateFlow.emit(false)
    }
}
