/*
 * Fetches avatars from the repository and publishes the list for one gender. loadAvatars collects
 * the repository's states in viewModelScope. Loading becomes a ShowLoading event, and Error
 * becomes HideLoading followed by ShowError with the message. Success becomes HideLoading followed
 * by an update of the avatar StateFlow that the screen observes.
 */
package com.welnora.mcc.ui.feature.signup

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.Avatar
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseAvatarViewModel @Inject constructor(
    private val commonRepo: CommonRepository, val safeStore: SafeStore
) : BaseViewModel() {

    private val mutableAvatars = MutableStateFlow<List<Avatar>>(emptyList())
    /**
     * This is the same object as mutableAvatars, typed as MutableStateFlow, and it holds an empty
     * list until a Success arrives.
     */
    val avatars = mutableAvatars

    /**
     * Each call launches a new collection. The gender is lowercased before matching, so "Male" or
     * "MALE" give the male list, and any other value, empty included, gives the female list.
     */
    fun loadAvatars(gender: String) {
        viewModelScope.launch {
            commonRepo.getAvatars().collect {
                when (it) {
                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        val avatarList = it.data.let {
                            when (gender.lowercase()) {
                                "male" -> it.male
                                else -> it.female
                            }
                        }
                        mutableAvatars.value = avatarList
                    }
                }
            }
        }
    }
}
