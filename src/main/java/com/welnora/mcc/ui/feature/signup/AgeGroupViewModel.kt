/*
 * Loads age groups from CommonRepository and turns them into (id, name, hex color) triples
 * published through groups. Progress and failures are reported as UiEvents. Each loadAgeGroups
 * call starts a new collection in viewModelScope, and a Success replaces the whole list.
 */
package com.welnora.mcc.ui.feature.signup

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AgeGroupViewModel @Inject constructor(
    private val commonRepo: CommonRepository
) : BaseViewModel() {

    /**
     * Starts empty, and the activity ignores the empty list, so nothing is drawn until a Success
     * arrives.
     */
    val mutableGroups = MutableStateFlow<List<Triple<Int, String, String>>>(emptyList())
    val groups: StateFlow<List<Triple<Int, String, String>>> = mutableGroups

    /**
     * Colors are applied by position after sorting by id, not by id value: ids 5, 2 and 9 sort to
     * 2, 5 and 9 and get colors[0], colors[1] and colors[2].
     */
    val colors = listOf("#ffffff", "#0ECBCB", "#01679A", "#8B47FF")

    fun loadAgeGroups() {
        viewModelScope.launch {
            commonRepo.getAgeGroups().collect { uiState ->
                when (uiState) {
                    is UiState.Loading -> {
                        sendEvent(UiEvent.ShowLoading)
                    }
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // Groups beyond the predefined colors fall back to white
                        val mapped = uiState.data
                            .sortedBy { it.id }
                            .mapIndexed { index, item ->
                                Triple(
                                    item.id,
                                    item.name,
                                    if (index in colors.indices) colors[index] else "#ffffff"
                                )
                            }
                        mutableGroups.value = mapped
                    }
                    is UiState.Error -> {
                        // An Error keeps whatever list was last published, so an earlier Success
                        // stays on screen.
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(uiState.message))
                    }
                }
            }
        }
    }
}
