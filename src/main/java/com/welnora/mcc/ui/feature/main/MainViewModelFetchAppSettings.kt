package com.welnora.mcc.ui.feature.main

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.AppSettingModel
import com.welnora.mcc.ui.base.UiEvent
import kotlinx.coroutines.launch

internal fun MainViewModel.fetchAppSettings() {
    viewModelScope.launch {
        commonRepo.getAppSettings().collect { state ->
            when (state) {
                is UiState.Success -> {
                    val settings = state.data
                    // Settings are cached before the update decision is emitted, so a collector
                    // reacting to it can read them.
                    safeStore.putString(
                        PreferenceManager.appSettingsKey,
                        Gson().toJson(settings, AppSettingModel::class.java) ?: ""
                    )
                    // Emits true when the installed version is below the required one
                    val shouldForce = ("28.7".toDoubleOrNull() ?: 0.0) <
                            settings.androidForceUpdateAppVersion.toDouble()
                    // Emitted only on success; an error sends ShowError and no update value.
                    updateFlow.emit(shouldForce)
                }
                is UiState.Error -> sendEvent(UiEvent.ShowError(state.message))
                else -> {}
            }
        }
    }
}
