/*
 * Runs profile creation in viewModelScope and reports progress through UI events, starting with
 * loading. On success it updates the device info, fetches and saves the user's own profile, and
 * opens the SignalR connection. It then hides loading and opens Home with data from the creation
 * response. On error it hides loading and shows the message, and any other state is ignored.
 */
package com.welnora.mcc.ui.feature.signup

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.ProfilePayload
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RespectOthersViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val presenceManager: PresenceManager,
    private val safeStore: SafeStore
) : BaseViewModel() {

    /**
     * Creates the profile, then stores the fresh profile and opens Home with the welcome message
     * and credits the server returned, as a first login does.
     */
    fun createProfile(profile: ProfilePayload) {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)
            // States are handled in the order they are emitted; any state other than Success or
            // Error, such as loading, changes nothing.
            userRepository.createProfile(profile).collect { state ->
                when (state) {
                    is UiState.Success -> {
                        presenceManager.updateDeviceInfo()
                        // collect returns only when the getMyProfile flow completes, so Home is
                        // not sent until then. If the fetch fails, nothing is saved, no connection
                        // is made, and Home still opens.
                        userRepository.getMyProfile().collect { profileState ->
                            if (profileState is UiState.Success) {
                                safeStore.saveUserProfile(profileState.data)
                                SignalRManager.connect()
                            }
                        }
                        sendEvent(UiEvent.HideLoading)
                        // The welcome message, new-user flag and credits come from the
                        // createProfile result (state.data), not from the fetched profile.
                        sendEvent(UiEvent.ToHomeWithData(state.data.welcomeMessage, state.data.isNewUser, state.data.credits))
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(state.message))
                    }

                    else -> {}
                }
            }
        }
    }
}
