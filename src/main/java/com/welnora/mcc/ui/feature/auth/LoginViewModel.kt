/*
 * Drives the login screen. Facebook and Google sign-in each show a loading event, read the stored
 * referrer attribution from SafeStore, and send it with the token to AuthRepository. Every state
 * the login flow emits is then passed to handleLoginState. A separate settings fetch caches the
 * app settings as JSON in SafeStore and publishes whether Facebook sign-up is enabled. Each call
 * launches its own coroutine in viewModelScope, so collection stops when the view model is
 * cleared.
 */
package com.welnora.mcc.ui.feature.auth

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.AppSettingModel
import com.welnora.mcc.data.repository.AuthRepository
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    private val commonRepo: CommonRepository,
    private val userRepo: UserRepository,
    private val presenceManager: PresenceManager,
    private val safeStore: SafeStore
) : BaseViewModel() {

    /**
     * Starts false, so Facebook sign-up stays off until a settings fetch succeeds. It is exposed
     * read-only through facebookSignUpState.
     */
    private val _facebookSignUpEnabled = MutableStateFlow(false)
    val facebookSignUpState: StateFlow<Boolean> = _facebookSignUpEnabled

    fun facebookLogin(token: String) {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)
            // Referrer data is read on each call, so the latest stored source, medium, campaign,
            // gclid, content and term go out as the UTM parameters.
            val referrerData = safeStore.getReferrerData()
            // Every state from this flow, including loading and failure states, goes to
            // handleLoginState with the same collaborators the Google path passes.
            authRepo.facebookLogin(
                token = token,
                utmSource = referrerData.source,
                utmMedium = referrerData.medium,
                utmCampaign = referrerData.campaign,
                gclid = referrerData.gclid,
                utmContent = referrerData.content,
                utmTerm = referrerData.term
            ).collect { state ->
                handleLoginState(state, safeStore, presenceManager, userRepo)
            }
        }
    }

    fun googleLogin(token: String) {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)
            val referrerData = safeStore.getReferrerData()
            // Same sequence as facebookLogin; only the repository call and its token parameter
            // name differ.
            authRepo.googleLogin(
                idToken = token,
                utmSource = referrerData.source,
                utmMedium = referrerData.medium,
                utmCampaign = referrerData.campaign,
                gclid = referrerData.gclid,
                utmContent = referrerData.content,
                utmTerm = referrerData.term
            ).collect { state ->
                handleLoginState(state, safeStore, presenceManager, userRepo)
            }
        }
    }

    fun fetchAppSettings() {
        viewModelScope.launch {
            // Only Success states are acted on; any other state leaves both the cache and the flag
            // unchanged.
            commonRepo.getAppSettings().collect { state ->
                if (state is UiState.Success) {
                    val settings = state.data
                    // The whole AppSettingModel is stored as JSON under appSettingsKey, and it is
                    // written before the flag is updated.
                    safeStore.putString(
                        PreferenceManager.appSettingsKey,
                        Gson().toJson(settings, AppSettingModel::class.java) ?: ""
                    )
                    _facebookSignUpEnabled.value = settings.enableFacebookSignUp
                }
            }
        }
    }
}
