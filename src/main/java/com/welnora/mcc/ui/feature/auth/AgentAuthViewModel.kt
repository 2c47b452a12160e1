/*
 * Builds an agent login request from the typed credentials plus stored referral attribution
 * fields, and hands each emitted login state to the shared handleLoginState routine. A loading
 * event is sent first, then SafeStore's referral data is read and the request map is built. The
 * repository flow is collected inside viewModelScope, so collection stops when the ViewModel is
 * cleared.
 */
package com.welnora.mcc.ui.feature.auth

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.data.repository.AuthRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AgentAuthViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    private val preferenceRepo: PresenceManager,
    private val userRepo: UserRepository,
    private val safeStore: SafeStore,
) : BaseViewModel() {

    fun loginAgent(username: String, password: String) {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)
            val referrer = safeStore.getReferrerData()
            // Values are typed Any so the credential strings and the referral fields share one
            // map.
            val body = hashMapOf<String, Any>(
                "userName" to username,
                "password" to password,
                "utmSource" to referrer.source,
                "utmMedium" to referrer.medium,
                "utmCampaign" to referrer.campaign,
                "gclid" to referrer.gclid,
                "utmContent" to referrer.content,
                "utmTerm" to referrer.term
            )
            // collect suspends until the flow completes, so this coroutine stays active for the
            // whole login.
            authRepo.agentLogin(
                body
            )
                .collect {
                    handleLoginState(it, safeStore, preferenceRepo, userRepo)
                }
        }
    }

}
