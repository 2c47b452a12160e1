/*
 * Gives derived view models one event stream that BaseActivity collects, plus shared login and
 * call-start flows. sendEvent pushes UiEvent values into a SharedFlow. handleLoginState turns a
 * login result into a stored token, a profile fetch and a navigation event. startCall checks the
 * callee, any active call and credits before asking the screen to open the call.
 */
package com.welnora.mcc.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.data.remote.domain.OTPModel
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.dialog.ErrorType
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.util.CallMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * With no replay and no buffer, an event emitted while no activity is collecting, such as
     * while the screen is stopped, reaches nobody.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()

    val events = _eventFlow

    /**
     * Success data must be an OTPModel, or the cast throws ClassCastException. The token is stored
     * first. The function then suspends until the getMyProfile flow completes.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> handleLoginState(
        uiState: UiState<T>,
        store: SafeStore,
        presenceManager: PresenceManager,
        userRepository: UserRepository
    ) {
        when (uiState) {
            is UiState.Success -> {
                val model = uiState.data as OTPModel
                store.putString(PreferenceManager.jwtTokenKey, model.token)

                sendEvent(UiEvent.HideLoading)

                if (model.isProfileComplete == 0) {
                    sendEvent(UiEvent.ToNickName)
                } else {
                    // Update device info first
                    presenceManager.updateDeviceInfo()

                    // Fetch profile using the repository directly
                    userRepository.getMyProfile().collect { profileState ->
                        when (profileState) {
                            is UiState.Success -> {
                                val profileData = profileState.data as UserProfileModel

                                // The fetched profile is checked again. Only a complete one is
                                // saved, followed by the SignalR connection and ToHome.
                                if (profileData.isProfileComplete == 0) {
                                    sendEvent(UiEvent.ToNickName)
                                } else {
                                    store.saveUserProfile(profileData)
                                    SignalRManager.connect()
                                    sendEvent(UiEvent.ToHome)
                                }
                            }

                            is UiState.Error -> {
                                sendEvent(UiEvent.ShowError(profileState.message))
                            }

                            UiState.Loading -> {}
                        }
                    }
                }
            }

            is UiState.Error -> {
                sendEvent(UiEvent.HideLoading)
                sendEvent(UiEvent.ShowError(uiState.message))
            }

            UiState.Loading -> {}
        }
    }

    /**
     * Each event is emitted from its own coroutine in viewModelScope, so callers need not suspend.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    /**
     * Missing settings make both prices -1, and a missing profile makes credits -2.0. With
     * neither, -2.0 < -1 and the low-credit error is shown. A callee id of 0 skips the credit
     * check.
     */
    fun startCall(payload: CallPayloadOut, callMode: CallMode) {
        val audioCallPrice = AppUtils.getAppSettingModel()?.defaultCallPrice ?: -1
        val videoCallPrice = AppUtils.getAppSettingModel()?.defaultVideoCallPrice ?: -1
        val credits = AppUtils.getUserProfileModel()?.credits ?: -2.0f
        // Any mode other than AUDIO_CALL is charged the video price.
        val callPrice = if (callMode == CallMode.AUDIO_CALL) audioCallPrice else videoCallPrice
        // Check if callee is valid
        val calleeId = payload.uniqueId
        if (calleeId == -1) {
            sendEvent(UiEvent.ShowError("Can't start call with invalid user"))
            return
        }

        if (CallStateManager.isCallActive()) {
            sendEvent(UiEvent.ShowError("Call is already active"))
            return
        }

        if (credits < callPrice && calleeId != 0) {
            // The message is empty because LOW_CREDITS shows the low-balance dialog, which does
            // not use it.
            sendEvent(UiEvent.ShowError( "", ErrorType.LOW_CREDITS))
            return
        }
        // No permission check here; delegate to UI layer (BaseActivity)
        sendEvent(UiEvent.NavigateToCall(payload, callMode))
    }
}
