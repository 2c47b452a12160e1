/*
 * Runs the OTP step of sign-in. Both methods build a parameter map and start a coroutine in
 * viewModelScope. Each coroutine first sends a loading event and then collects the repository's
 * flow. Verification passes every emitted state to handleLoginState together with the store,
 * presence manager and user repository. Resending turns each state into a message or an error
 * event. Both coroutines are cancelled when the view model is cleared.
 */
package com.welnora.mcc.ui.feature.auth

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.repository.AuthRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OtpViewModel
@Inject constructor(
    authRepo: AuthRepository,
    presenceRepo: PresenceManager,
    userRepo: UserRepository,
    safeStore: SafeStore
) : BaseViewModel() {


    // The injected dependencies are kept in private fields so the methods below can use them.
    private val authRepository = authRepo
    private val presenceManager = presenceRepo
    private val userRepository = userRepo
    private val safeStore = safeStore


    // Sends the OTP along with the stored referrer attribution fields.
    fun verifyOtp(code: String, phone: String, otp: String) {
        // The referrer fields are read at the moment of the call, so values saved after that are
        // not sent with this request.
        val referrer = safeStore.getReferrerData()
        val params = mapOf(
            "phoneCountryCode" to code,
            "phoneNumber" to phone,
            "otp" to otp,
            "utmSource" to referrer.source,
            "utmMedium" to referrer.medium,
            "utmCampaign" to referrer.campaign,
            "gclid" to referrer.gclid,
            "utmContent" to referrer.content,
            "utmTerm" to referrer.term
        )
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)
            // collect suspends this coroutine until the flow completes, and each state is handled
            // in the order it is emitted.
            authRepository.verifyOtp(params).collect { state ->
                handleLoginState(state, safeStore, presenceManager, userRepository)
            }
        }

    }

    fun resendOtp(phoneCountryCode: String, phoneNumber: String) {
        val params = mapOf(
            "phoneCountryCode" to phoneCountryCode,
            "phoneNumber" to phoneNumber
        )

        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)

            authRepository.sendOtp(params).collect { state ->
                sendEvent(UiEvent.HideLoading)
                // HideLoading has already been sent for every emission, so any state that is
                // neither success nor error also hides the loading indicator.
                when (state) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.ShowMessage("OTP resent successfully"))
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.ShowError(state.message))
                    }

                    else -> {
                        // Other states can be ignored for this method
                    }
                }
            }
        }
    }
}
