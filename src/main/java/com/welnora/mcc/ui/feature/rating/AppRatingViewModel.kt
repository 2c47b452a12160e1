/*
 * Sends a rating payload through userRepository and turns each state of the returned flow into UI
 * events for the screen. Loading shows a spinner. Success hides it, sets the flag in safeStore,
 * shows a confirmation message and navigates back.
 */
package com.welnora.mcc.ui.feature.rating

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
class AppRatingViewModel @Inject constructor(
    val userRepository: UserRepository,
    val safeStore: SafeStore
) : BaseViewModel() {

    fun submitAppRating(payload: HashMap<String, Any>) {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops if the ViewModel is cleared before
            // the repository finishes.
            userRepository.submitAppRating(payload).collect { state ->
                when (state) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        // HideLoading goes first, so the spinner shown on Loading is cleared
                        // before the message and the back navigation.
                        sendEvent(UiEvent.HideLoading)
                        safeStore.setBooleanFlag()
                        sendEvent(UiEvent.ShowMessage("Your rating submitted successfully"))
                        sendEvent(UiEvent.ToBack)
                    }

                    is UiState.Error -> {
                        // Failure also marks the app rated and closes the screen, just as success
                        // does, but shows no message.
                        safeStore.setBooleanFlag()
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ToBack)
                    }
                }
            }
        }
    }
}
