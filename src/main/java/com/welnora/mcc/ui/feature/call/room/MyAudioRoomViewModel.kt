package com.welnora.mcc.ui.feature.call.room

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.logMessage
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.repository.ChatRepository
import com.welnora.mcc.data.repository.RoomRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MyAudioRoomViewModel(
    private val roomRepository: RoomRepository,
    private val chatRepository: ChatRepository,
    private val safeStore: SafeStore
) : BaseViewModel() {

    private val _stopRoomEntryEvent = MutableSharedFlow<Boolean>()


    /**
     * These shared flows keep no replay, so a value emitted while nothing is collecting is
     * dropped, and a collector that subscribes later never sees it.
     */
    private val _roomConnectedLiveData = MutableSharedFlow<Int>()


    private val _creditsLiveData = MutableSharedFlow<Pair<Float?, String>>()


    private val _setHostState = MutableSharedFlow<String>()



    private fun roomConnected(roomId: Int) {
        viewModelScope.launch {
            roomRepository.connectRoom(roomId).collect {
                // Only Success and Error are acted on; any other UiState is ignored.
                when (it) {
                    is UiState.Success -> {
                        it.data.let { roomModel ->
                            _roomConnectedLiveData.emit(roomModel.roomActivityId)
                        }
                    }

                    is UiState.Error -> {
                        log("RoomFlow", "roomConnected: ${it.message}")
                        sendEvent(UiEvent.ShowError(it.message))
                    }

                    else -> {}
                }
            }
        }
    }

    private fun sendGift(params: HashMap<String, Any>, onError: (String) -> Unit) {
        viewModelScope.launch {
            chatRepository.sendGift(
                params
            ).collect {
                when (it) {
                    is UiState.Success -> {
                        it.data.let { sendMessageModel ->
                            safeStore.updateCredits(sendMessageModel.credits)
                            _creditsLiveData.emit(sendMessageModel.credits to "5")
                        }
                    }

                    is UiState.Error -> {
                        // Errors go only to the caller's callback; no UiEvent is sent here.
                        onError.invoke(it.message)
                    }

                    else -> {}
                }
            }
        }
    }

    fun setHostStatus() {
        viewModelScope.launch {
            _setHostState.emit("Online")
        }
    }


    private fun stopRoomEntry(roomId: Int, roomActivityId: Int) {
        viewModelScope.launch {
            roomRepository.stopRoomEntry(roomId, roomActivityId).collect {
                when (it) {
                    is UiState.Success -> {
                        // Failures are only logged, so observers get an event only when the stop
                        // succeeds.
                        _stopRoomEntryEvent.emit(true)
                    }

                    is UiState.Error -> {
                        logMessage("stopRoomEntry: ", it.message, "RoomFlow")
                    }

                    else -> {}
                }
            }
        }
    }



}
