/*
 * Runs the install-referrer load in viewModelScope, so clearing the ViewModel cancels it.
 */
package com.welnora.mcc.ui.feature.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MainViewModel.loadReferrer() {
    viewModelScope.launch {
        referrerHelper.loadInstallReferrer()
    }
}
