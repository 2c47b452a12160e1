/*
 * Backs a one-to-one chat screen. The partner is resolved either by fetching a profile by unique
 * id or from a ready RecentHistoryModel, then stored in currentChat and recentHistory, and hub
 * observers are started for the partner's user name. The REST actions (history, block status,
 * friend request, delete) each launch a repository flow in viewModelScope: Success updates state
 * or emits a UiEvent, and Error becomes ShowError. SignalRManager flows are re-emitted through
 * this model's own flows, so the screen collects only from here. An initChatData call has to
 * finish setting currentChat before loadHistory can do anything.
 */
package com.welnora.mcc.ui.feature.chat

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.BlockStatusModel
import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.data.remote.domain.SendMessageModel
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.data.repository.ChatRepository
import com.welnora.mcc.data.repository.ClubRepository
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.helper.DataUtil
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
class ChatViewModel @Inject constructor(
    internal val chatRepository: ChatRepository,
    private val userRepository: UserRepository,
    internal val commonRepository: CommonRepository,
    internal val clubRepository: ClubRepository,
    internal val safeStore: SafeStore
) : BaseViewModel() {

    // The chat partner currently shown; read by history loading and message sending
    var currentChat: RecentHistoryModel? = null

    /**
     * Holds the whole list from the last successful getHistory; each Success replaces it rather
     * than appending, and only loadHistory writes it.
     */
    private val _history = MutableStateFlow<List<MessageHistoryModel>>(emptyList())
    val history: StateFlow<List<MessageHistoryModel>> = _history.asStateFlow()

    // Texts of the partner's plain hub messages, newest first (observeMessages)
    val messages = mutableListOf<String>()

    /**
     * Starts true and is only ever set to false, on the first Success or Error of loadHistory, so
     * a later reload does not turn it back on.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Written only by checkBlockStatus; stays false until a Success arrives, and an Error keeps
     * the previous value.
     */
    val blockedState = MutableStateFlow(false)

    // Events of the current conversation, filled by the observe* collectors and the send collector
    val typingUserIds = MutableSharedFlow<String>()
    val busyUserEvents = MutableSharedFlow<String>()
    val busyStatusEvents = MutableSharedFlow<Boolean>()
    val connectivityEvents = MutableSharedFlow<Pair<String, String>>()
    val messageEvents = MutableSharedFlow<Pair<MessageHistoryModel, String>>()
    val seenStatus = MutableSharedFlow<String>()
    val messageSentEvents = MutableSharedFlow<SendMessageModel>()
    val creditsEvents = MutableSharedFlow<Float>()

    // SignalR messages
    private val _signalRMessages = MutableSharedFlow<Pair<String, String>>()
    /**
     * Like the other relays below, a MutableSharedFlow with no replay and no buffer, so emit
     * suspends until current subscribers take the item, and items emitted while nobody collects
     * are dropped.
     */
    val signalRMessages: SharedFlow<Pair<String, String>> = _signalRMessages

    private val _messageSeenEvents = MutableSharedFlow<Any>()
    val messageSeenEvents: SharedFlow<Any> = _messageSeenEvents

    private val _deleteEvents = MutableSharedFlow<Any>()
    val deleteEvents: SharedFlow<Any> = _deleteEvents

    private val _sendResults = MutableSharedFlow<Any>()
    val sendResults: SharedFlow<Any> = _sendResults.asSharedFlow()

    private val _friendRequestEvents = MutableSharedFlow<Any>()
    val friendRequestEvents: SharedFlow<Any> = _friendRequestEvents.asSharedFlow()

    private val _giftEvents = MutableSharedFlow<Any>()
    val giftEvents: SharedFlow<Any> = _giftEvents.asSharedFlow()

    private val _blockEvents = MutableSharedFlow<Any>()
    val blockEvents: SharedFlow<Any> = _blockEvents.asSharedFlow()

    private val _reportEvents = MutableSharedFlow<Any>()
    val reportEvents: SharedFlow<Any> = _reportEvents.asSharedFlow()

    /**
     * Null until one of the initChatData overloads sets it, always together with currentChat.
     */
    private val _recentHistory = MutableStateFlow<RecentHistoryModel?>(null)
    val recentHistory: StateFlow<RecentHistoryModel?> = _recentHistory.asStateFlow()

    /**
     * Fetches the profile and converts it with DataUtil; the Success payload must be a
     * UserProfileModel or the cast throws. On Error the screen gets an error message followed by
     * ToBack, and Loading-type states are ignored.
     */
    fun initChatData(bPartyUniqueId: Int) {
        viewModelScope.launch {
            userRepository.getProfile(bPartyUniqueId).collect { result ->
                when (result) {
                    is UiState.Success -> {
                        val recentHistoryModel = DataUtil.toRecentHistoryModel(result.data as UserProfileModel)
                        
                        // Assigned before the observers start, so a loadHistory called after this
                        // point sees the partner.
                        currentChat = recentHistoryModel
                        _recentHistory.value = recentHistoryModel
                        // Runs once per Success the profile flow emits, and each run adds another
                        // full set of collectors.
                        observeSignalR(recentHistoryModel.userName)
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.ShowError("Failed to fetch profile"))
                        sendEvent(UiEvent.ToBack)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Uses the given partner directly with no network call; the coroutine only wraps the
     * assignments and the observer start.
     */
    fun initChatData(item: RecentHistoryModel) {
        viewModelScope.launch {
            currentChat = item
            _recentHistory.value = item
            observeSignalR(item.userName)
        }
    }

    /**
     * Each call launches eleven new collectors in viewModelScope. They run until the view model is
     * cleared.
     */
    private fun observeSignalR(userName: String) {
        viewModelScope.launch { observeTypingEvents(userName, this@ChatViewModel) }
        viewModelScope.launch { observeBusyStatus(userName, this@ChatViewModel) }
        viewModelScope.launch { observeBusyStatus(userName) }
        viewModelScope.launch { observeMessageSeen(userName, this@ChatViewModel) }
        viewModelScope.launch { observeReceivedMessages(userName) }
        // Each relay collects its SignalRManager flow for the life of viewModelScope and passes
        // every item on unchanged; nothing here filters by userName, so items for any conversation
        // reach the screen.
        viewModelScope.launch {
            SignalRManager.messages.collect { message ->
                _signalRMessages.emit(message)
            }
        }
        viewModelScope.launch {
            SignalRManager.messageSeenEvents.collect { event ->
                _messageSeenEvents.emit(event)
            }
        }
        viewModelScope.launch {
            SignalRManager.deleteEvents.collect { event ->
                _deleteEvents.emit(event)
            }
        }
        viewModelScope.launch {
            SignalRManager.messageResults.collect { result ->
                _sendResults.emit(result)
            }
        }
        viewModelScope.launch {
            SignalRManager.friendRequestEvents.collect { result ->
                _friendRequestEvents.emit(result)
            }
        }
        viewModelScope.launch {
            SignalRManager.giftEvents.collect { result ->
                _giftEvents.emit(result)
            }
        }
    }

    /**
     * Sends the partner's bPartyUniqueId as a string, for example 42 becomes "42". With
     * currentChat still null, nothing is requested and loading stays true.
     */
    fun loadHistory() {
        viewModelScope.launch {
            currentChat?.let { recent ->
                chatRepository.getHistory(recent.bPartyUniqueId.toString()).collect { result ->
                    when (result) {
                        is UiState.Success -> {
                            _history.value = result.data
                            _loading.value = false
                        }
                        is UiState.Error -> {
                            sendEvent(UiEvent.ShowError(result.message))
                            _loading.value = false
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Uses the id passed in, not currentChat, and posts it under the key "uniqueId"; the only
     * result is a toast message or an error event.
     */
    fun sendFriendRequest(bPartyUniqueId: Int) {
        viewModelScope.launch {
            clubRepository.sendRequest(mapOf("uniqueId" to bPartyUniqueId)).collect { result ->
                when (result) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.ShowMessage("Friend request sent"))
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.ShowError(result.message))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The Success payload must be a BlockStatusModel; its isUserBlocked flag becomes the new
     * blockedState.
     */
    fun checkBlockStatus(bPartyUniqueId: Int) {
        viewModelScope.launch {
            commonRepository.getBlockStatus(bPartyUniqueId).collect { result ->
                when (result) {
                    is UiState.Success -> {
                        blockedState.value = (result.data as BlockStatusModel).isUserBlocked
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.ShowError(result.message))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only reports the outcome. _history is not touched here, so the shown list changes only when
     * loadHistory runs again or the screen reacts to deleteEvents.
     */
    fun deleteMessage(messageId: Int) {
        viewModelScope.launch {
            chatRepository.deleteMessage(mapOf("messageId" to messageId)).collect { result ->
                when (result) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.ShowMessage("Message deleted"))
                    }
                    is UiState.Error -> {
                        sendEvent(UiEvent.ShowError(result.message))
                    }
                    else -> {}
                }
            }
        }
    }
}
