/*
 * Saves isOnline = true in the stored call settings first, then calls the online endpoint and
 * ignores its states.
 */
package com.welnora.mcc.ui.feature.home.base

class SetOnlineAction(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.safeStore.callSettings.apply {
            isOnline = true
            viewModel.safeStore.saveCallSettings(this)
        }
        viewModel.userRepo.setOnline().collect(SetOnlineCollector)
    }
}
