/*
 * Fetches app settings, stores them as JSON in safeStore, then emits on updateFlow whether the
 * installed version is below the forced-update version; error states become a ShowError event.
 */
package com.welnora.mcc.ui.feature.main

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.AppSettingModel
import com.welnora.mcc.ui.base.UiEvent
import kotlinx.coroutines.launch

/**
 * Compares dotted versions field by field as integers, with non-numeric or missing fields counting
 * as 0: "28.7" against "28.10" gives true (7 < 10), and "1.0" against "1" gives false.
 */
private fun isVersionLower(installed: String, required: String): Boolean {
    val a = installed.split(".").map { it.trim().toIntOrNull() ?: 0 }
    val b = required.split(".").map { it.trim().toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        // The first differing field decides, and equal versions fall through to false.
        if (x != y) return x < y
    }
    return false
}

internal fun MainViewModel.fetchAppSettings() {
    viewModelScope.launch {
        commonRepo.getAppSettings().collect { state ->
            when (state) {
                is UiState.Success -> {
                    val settings = state.data
                    // The settings are saved before the version check, so they are stored even
                    // when a forced update follows.
                    safeStore.putString(
                        PreferenceManager.appSettingsKey,
                        Gson().toJson(settings, AppSettingModel::class.java) ?: ""
                    )
                    // Emits true when the installed version is below the required one
                    val shouldForce = isVersionLower(
                        "28.7",
                        settings.androidForceUpdateAppVersion
                    )
                    // Suspends this collect until current updateEvents collectors receive the
                    // value.
                    updateFlow.emit(shouldForce)
                }
                is UiState.Error -> sendEvent(UiEvent.ShowError(state.message))
                else -> {}
            }
        }
    }
}
