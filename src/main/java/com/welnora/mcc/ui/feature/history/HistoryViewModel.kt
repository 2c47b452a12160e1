/*
 * Loads call history and credit history from their repositories and holds each list in a state
 * flow that the screen reads. Each load method starts a coroutine in viewModelScope that collects
 * a UiState stream. A Loading state sends a show-loading event. A Success or Error state first
 * sends hide-loading, then either stores the list or sends an error event. The two loads are
 * independent, and each call starts another collector.
 */
package com.welnora.mcc.ui.feature.history

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.CallHistoryModel
import com.welnora.mcc.data.remote.domain.CreditHistory
import com.welnora.mcc.data.repository.CallRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val callRepo: CallRepository,
    private val userRepo: UserRepository
) : BaseViewModel() {

    private val _callHistory = MutableStateFlow<List<CallHistoryModel>>(emptyList())
    /**
     * This exposes the same MutableStateFlow object as _callHistory, so any holder of it can also
     * write the value.
     */
    val callHistory = _callHistory
    val creditHistory = MutableStateFlow<List<CreditHistory>>(emptyList())


    fun loadCallHistory() {
        viewModelScope.launch {
            callRepo.getCallHistory().collect { state ->
                when (state) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // A Success with null data clears the list to empty instead of keeping the
                        // previous list.
                        _callHistory.value = state.data ?: emptyList()
                    }

                    is UiState.Error -> {
                        // Hiding the loader before showing the error keeps the loading indicator
                        // from staying on screen after a failure.
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                }
            }
        }
    }

    fun loadCreditHistory() {
        viewModelScope.launch {
            userRepo.getCreditHistory().collect { state ->
                when (state) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // The whole list is replaced with the creditHistory field of the response
                        // each time.
                        creditHistory.value = state.data.creditHistory
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                }
            }
        }
    }
}
