/*
 * Sends a password change request and turns each result into UI events. Loading is shown before
 * the call and hidden on success or error. Success shows a message, clears safeStore and then
 * sends the user to login; any other state from the repository flow is ignored.
 */
package com.welnora.mcc.ui.feature.auth

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val userRepo: UserRepository,
    private val safeStore: SafeStore

) : BaseViewModel() {

    fun changePassword(
        currentPassword: String,
        newPassword: String,
    ) {
        viewModelScope.launch {
            sendEvent(UiEvent.ShowLoading)

            // Both passwords go into one map keyed by field name, which is the payload that
            // changePassword takes.
            val payload = mapOf(
                "currentPassword" to currentPassword,
                "newPassword" to newPassword
            )

            userRepo.changePassword(payload).collect { result ->
                when (result) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowMessage("Password changed successfully"))
                        // safeStore is cleared before ToLogin is sent, so nothing kept in it
                        // carries over to the login screen.
                        safeStore.clear()
                        sendEvent(UiEvent.ToLogin)
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(result.message))
                    }

                    else -> {}
                }
            }
        }
    }
}
