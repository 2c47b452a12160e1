/*
 * Loads the user profile for the rewards screen, first pushing any copy cached in SafeStore and
 * then collecting the repository flow in the same coroutine. Loading and error states become base
 * UI events through sendEvent, while each profile goes to a shared flow that the screen observes.
 * A successful load also overwrites the cache.
 */
package com.welnora.mcc.ui.feature.reward

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyRewardViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val safeStore: SafeStore,
) : BaseViewModel() {
    /**
     * This flow has no replay or buffer, so a profile emitted while nothing collects is dropped;
     * the screen must start observing before loadProfile runs.
     */
    private val _uiEvents5 = MutableSharedFlow<UserProfileModel>()
    val uiEvents5 = _uiEvents5
    fun loadProfile() {
        viewModelScope.launch {
            // load cached data first
            safeStore.userProfile?.let { _uiEvents5.emit(it) }
            userRepository.getMyProfile().collect { state -> handleState(state) }
        }
    }

    private suspend fun handleState(state: UiState<UserProfileModel>) {
        when (state) {
            is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
            is UiState.Success -> {
                // Loading is hidden before the profile is emitted, and the cache is written only
                // after emit returns.
                sendEvent(UiEvent.HideLoading)
                _uiEvents5.emit(state.data)
                // refresh cache
                safeStore.saveUserProfile(state.data)
            }
            is UiState.Error -> {
                sendEvent(UiEvent.HideLoading)
                sendEvent(UiEvent.ShowError(state.message))
            }
        }
    }
}
