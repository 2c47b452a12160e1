/*
 * Backs the profile screens: it loads the signed-in user's profile or another user's, edits the
 * profile, deletes the account or profile image, reports users and sends friend requests. Each
 * action launches a coroutine in viewModelScope that collects a repository Flow of UiState.
 * Loading, Success and Error are turned into UiEvents through sendEvent. Profile data is published
 * through two StateFlows, and only the signed-in user's profile is written back to SafeStore.
 */
package com.welnora.mcc.ui.feature.profile

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.ProfileBody
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.data.repository.ClubRepository
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val clubRepository: ClubRepository,
    private val safeStore: SafeStore
) : BaseViewModel() {

    /**
     * Seeded from the profile cached in SafeStore, so observers get the last saved profile before
     * any network result arrives.
     */
    private val _ownProfileFlow = MutableStateFlow(safeStore.userProfile)
    val ownProfileFlow: StateFlow<UserProfileModel?> = _ownProfileFlow

    /**
     * Also starts from the signed-in user's cached profile, so until loadProfile(userId) succeeds
     * it holds that profile rather than the requested user's.
     */
    private val _userProfileFlow = MutableStateFlow(safeStore.userProfile)
    val userProfileFlow: StateFlow<UserProfileModel?> = _userProfileFlow

    /**
     * Each call starts a new collection, and every Success overwrites userProfileFlow, so the last
     * Success to arrive decides what is shown.
     */
    fun loadProfile(userId: Int) {
        viewModelScope.launch {
            userRepository.getProfile(userId).collect { result ->
                when (result) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // Unlike the own-profile path, this result is not saved to SafeStore.
                        _userProfileFlow.value = result.data
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(result.message))
                    }
                }
            }
        }
    }

    /**
     * Returns the launched Job, unlike the overload above, which returns Unit.
     */
    fun loadProfile() = viewModelScope.launch {
        userRepository.getMyProfile().collect { result ->
            when (result) {
                is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                is UiState.Success -> {
                    sendEvent(UiEvent.HideLoading)
                    // Saved before being published, so a view model created later is seeded with
                    // this fresh profile.
                    safeStore.saveUserProfile(result.data)
                    _ownProfileFlow.value = result.data
                }
                is UiState.Error -> {
                    sendEvent(UiEvent.HideLoading)
                    sendEvent(UiEvent.ShowError(result.message))
                }
            }
        }
    }

    fun deleteAccount() = viewModelScope.launch {
        userRepository.deleteAccount().collect { result ->
            when (result) {
                is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                is UiState.Success -> {
                    // Runs before the Logout event is sent, so the screen reacts to Logout only
                    // after this call has returned.
                    App.app.logout()
                    sendEvent(UiEvent.HideLoading)
                    sendEvent(UiEvent.Logout)
                }
                is UiState.Error -> {
                    sendEvent(UiEvent.HideLoading)
                    sendEvent(UiEvent.ShowError(result.message))
                }
            }
        }
    }

    fun deleteProfileImage() = viewModelScope.launch {
        // Any returned data is discarded; only loading and error events reach the screen.
        showProgressOf(userRepository.deleteProfileImage())
    }

    /**
     * NonCancellable keeps the report collecting even after viewModelScope is cancelled, for
     * example when the screen closes.
     */
    fun reportUser(data: Map<String, Any>) = viewModelScope.launch(NonCancellable) {
        showProgressOf(commonRepository.reportUser(data))
    }

    fun sendFriendRequest(id: Int) = viewModelScope.launch {
        // The id is sent in the request map under the key "uniqueId".
        showProgressOf(clubRepository.sendRequest(mapOf("uniqueId" to id)))
    }

    /** Shows the loading dialog while [flow] runs and its error if it fails. */
    private suspend fun showProgressOf(flow: Flow<UiState<*>>) = flow.collect { result ->
        when (result) {
            is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
            is UiState.Success -> sendEvent(UiEvent.HideLoading)
            is UiState.Error -> {
                sendEvent(UiEvent.HideLoading)
                sendEvent(UiEvent.ShowError(result.message))
            }
        }
    }

    fun updateProfile(data: ProfileBody) = viewModelScope.launch {
        userRepository.updateProfile(data).collect { result ->
            when (result) {
                is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                is UiState.Success -> {
                    sendEvent(UiEvent.HideLoading)
                    // The Intent carries no extras, and neither profile flow is updated here, so
                    // the caller has to reload to see the new values.
                    sendEvent(UiEvent.ResultOk(Intent()))
                }
                is UiState.Error -> {
                    sendEvent(UiEvent.HideLoading)
                    sendEvent(UiEvent.ShowError(result.message))
                }
            }
        }
    }

}
