/*
 * Loads room-related data from the repositories into StateFlows for the UI, and creates, updates,
 * deletes and rates rooms. Each public method launches a coroutine in viewModelScope that collects
 * a repository flow of UiState. Loading and Error states are turned into ShowLoading, HideLoading
 * and ShowError events through BaseViewModel.sendEvent, and Success data goes into the matching
 * flow. Create and update results go back to the screen as a ResultOk Intent carrying room JSON.
 * The avatar list also depends on the user profile stored in SafeStore.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.Avatar
import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.data.repository.RoomRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RoomViewModel @Inject constructor(
    val commonRepository: CommonRepository,
    private val roomRepository: RoomRepository,
    private val safeStore: SafeStore
) : BaseViewModel() {

    /**
     * Only Success is handled, so while loading or after an error the list keeps its last value,
     * which starts empty. mutableCategories is declared further down, but it is set up during
     * construction, before this method can be called.
     */
    fun loadCategories() {
        viewModelScope.launch {
            roomRepository.getCategories().collect { state ->
                if (state is UiState.Success) {
                    mutableCategories.value = state.data
                }
            }
        }
    }

    private val mutableAvatars = MutableStateFlow<List<Avatar>>(emptyList())
    val avatars = mutableAvatars.asStateFlow()

    private val mutableCategories = MutableStateFlow<List<UserDetailsModel>>(emptyList())
    val categories = mutableCategories.asStateFlow()

    private val mutableLanguages = MutableStateFlow<List<UserDetailsModel>>(emptyList())
    val languages = mutableLanguages.asStateFlow()

    /**
     * With default settings this SharedFlow keeps no replay. An emission made while nothing is
     * collecting deleteEvents is dropped and not delivered later.
     */
    private val mutableDeleteEvents = MutableSharedFlow<String>()
    val deleteEvents = mutableDeleteEvents.asSharedFlow()

    private val mutableOnlineRooms = MutableStateFlow<List<LiveRoomModel>>(emptyList())
    val onlineRooms = mutableOnlineRooms.asStateFlow()

    /**
     * Stays null until loadMyRoom succeeds. It is also null when the host has no rooms.
     */
    private val mutableMyRoom = MutableStateFlow<HostRoomModel?>(null)
    val myRoom = mutableMyRoom.asStateFlow()

    fun getAvatars() {
        viewModelScope.launch {
            commonRepository.getAvatars().collect { state ->
                when (state) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // The avatar set follows the stored user's gender
                        mutableAvatars.value =
                            if (safeStore.getUserProfile()?.gender?.lowercase() == "male")
                                state.data.male else state.data.female
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                    }
                }
            }
        }
    }

    fun loadLanguages() {
        viewModelScope.launch {
            commonRepository.getLanguages().collect { state ->
                if (state is UiState.Success) {
                    mutableLanguages.value = state.data
                }
            }
        }
    }

    fun loadOnlineRooms() {
        viewModelScope.launch {
            roomRepository.getOnlineRooms().collect { state ->
                when (state) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // The list is serialized as a raw List for logging, and a null payload
                        // logs an empty string.
                        log("rooms", state.data?.let { Gson().toJson(it, List::class.java) } ?: "")
                        mutableOnlineRooms.emit(state.data)
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        // On error the list is cleared, so the screen does not keep showing rooms
                        // from an earlier successful load.
                        mutableOnlineRooms.emit(emptyList())
                    }
                }
            }
        }
    }

    /**
     * Only Success is handled here. No ShowLoading is sent on Loading, and on Error nothing is
     * sent and myRoom keeps its previous value.
     */
    fun loadMyRoom() {
        viewModelScope.launch {
            roomRepository.getMyRooms().collect { state ->
                if (state is UiState.Success) {
                    sendEvent(UiEvent.HideLoading)
                    // Only the first room in the response is kept. An empty list yields null.
                    mutableMyRoom.emit(state.data.firstOrNull())
                }
            }
        }
    }

    /**
     * The map is handed to the repository as it is. On success the Intent extra "myRoom" holds the
     * room as HostRoomModel JSON, or an empty string when the payload is null, so receivers must
     * handle the empty case.
     */
    fun createRoom(myRoomJson: HashMap<String, Any>) {
        viewModelScope.launch {
            roomRepository.createRoom(myRoomJson).collect { state ->
                when (state) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)

                        sendEvent(
                            UiEvent.ResultOk(
                                Intent().putExtra(
                                    "myRoom",
                                    state.data?.let { Gson().toJson(it, HostRoomModel::class.java) }
                                        ?: ""))
                        )
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                }
            }
        }
    }

    /**
     * Returns its result under the same "myRoom" extra and in the same JSON form as createRoom, so
     * a caller can read both results the same way.
     */
    fun updateClubRoom(roomJson: HashMap<String, Any>){
            viewModelScope.launch {
            roomRepository.updateRoom(roomJson).collect { state ->
                when (state) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(
                            UiEvent.ResultOk(
                                Intent().putExtra(
                                    "myRoom",
                                    state.data?.let { Gson().toJson(it, HostRoomModel::class.java) }
                                        ?: ""))
                        )
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                }
            }
        }
    }

    fun deleteRoom(channel: Int) {
        viewModelScope.launch {
            roomRepository.deleteRoom(channel).collect { state ->
                when (state) {
                    is UiState.Loading -> sendEvent(UiEvent.ShowLoading)
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // Delete success is reported on deleteEvents rather than as a ResultOk, so
                        // the screen has to collect that flow to react.
                        mutableDeleteEvents.emit("Success")
                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(state.message))
                    }
                }
            }
        }
    }

    fun submitRoomRating(channel: Int, rating: Int) {
        viewModelScope.launch {
            // Collecting runs the repository flow, but every state is discarded. The UI gets no
            // loading indicator and no error for a failed rating.
            roomRepository.roomRating(channel, rating).collect { }
        }
    }
}
