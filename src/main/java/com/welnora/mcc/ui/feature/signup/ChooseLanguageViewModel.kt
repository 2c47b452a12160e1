/*
 * Fetches the language list from CommonRepository and turns its Loading, Success and Error states
 * into loading and error events. On success it flags the previously chosen ids and publishes the
 * list in a state flow that the activity collects.
 */
package com.welnora.mcc.ui.feature.signup

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseLanguageViewModel @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    private val mutableLanguages = MutableStateFlow<List<UserDetailsModel>>(emptyList())
    val languages = mutableLanguages

    fun loadLanguages(selectedIds: List<Int>?) {
        // Each call launches a separate collection, so calling this twice runs two collectors that
        // both write the flow.
        viewModelScope.launch {
            commonRepository.getLanguages().collect { state ->
                when (state) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        val list = state.data.toMutableList()
                        // toMutableList copies the list but not its elements, so this sets
                        // isSelected on the repository's own model objects. Ids with no match are
                        // ignored, and if an id appears twice in the data only the last match is
                        // flagged. For example, ids [2, 9] against data ids 1–4 flag only item 2.
                        selectedIds?.forEach { id -> list.findLast { it.id == id }?.isSelected = true }
                        mutableLanguages.value = list
                    }
                    is UiState.Error -> {
                        // Hiding the loading indicator before the error event stops it from
                        // staying visible after a failure.
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                }
            }
        }
    }
}
