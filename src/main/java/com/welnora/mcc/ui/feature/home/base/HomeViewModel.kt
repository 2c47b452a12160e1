/*
 * Feeds a home screen through state flows that repository calls fill and the screen collects. Each
 * load method launches in viewModelScope, collects one repository flow and keeps only
 * UiState.Success results, so failures and loading states leave the current values unchanged.
 * startUserStatusRefresh starts a polling loop plus event collectors and stores their jobs in
 * fields. stopRefreshing, which onCleared also runs, cancels those jobs and both banner slider
 * jobs. Friend actions patch the shown lists through updateUserStatus rather than reloading them.
 */
package com.welnora.mcc.ui.feature.home.base

import android.animation.ValueAnimator
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.NotificationStore
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.data.remote.domain.Banner
import com.welnora.mcc.data.remote.domain.BannerModel2
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import com.welnora.mcc.data.remote.domain.PopupModel
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.data.repository.ActiveUsersRepository
import com.welnora.mcc.data.repository.ChatRepository
import com.welnora.mcc.data.repository.ClubRepository
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.data.repository.CouponRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.helper.SmoothScrollToPageListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    val userRepo: UserRepository,
    private val chatRepo: ChatRepository,
    private val commonRepo: CommonRepository,
    val activeUsersRepo: ActiveUsersRepository,
    val couponRepo: CouponRepository,
    val safeStore: SafeStore,
    val clubRepo: ClubRepository
) : BaseViewModel() {

    /**
     * Seeded with the profile read from safeStore when the view model is built, and it changes
     * only when code assigns this state.
     */
    val safeStoreState = MutableStateFlow(safeStore.userProfile)
    val safeStoreFlow = safeStoreState.asStateFlow()

    val activeUsersState = MutableStateFlow<List<ActiveUserModel>>(emptyList())
    val activeUsersFlow: StateFlow<List<ActiveUserModel>> = activeUsersState.asStateFlow()

    val bannersState = MutableStateFlow<List<Banner>>(emptyList())
    val bannersFlow: StateFlow<List<Banner>> = bannersState.asStateFlow()

    val currentBannerState = MutableStateFlow<Banner?>(null)
    val currentBannerFlow: StateFlow<Banner?> = currentBannerState.asStateFlow()

    private val chatContactsState = MutableStateFlow<List<RecentHistoryModel>>(emptyList())
    val chatContactsFlow: StateFlow<List<RecentHistoryModel>> = chatContactsState.asStateFlow()

    val clubUsersState = MutableStateFlow<List<ActiveUserModel>>(emptyList())
    val clubUsersFlow: StateFlow<List<ActiveUserModel>> = clubUsersState.asStateFlow()

    /**
     * A MutableSharedFlow with no replay and no buffer drops a popup list that is emitted while
     * nobody collects, and emit suspends until the current collectors take it.
     */
    val eventBus = MutableSharedFlow<List<PopupModel>>()
    val popupsFlow = eventBus.asSharedFlow()

    val friendRequestsState = MutableStateFlow<List<FinalPromotionalPlan>>(emptyList())
    val friendRequests = friendRequestsState.asStateFlow()

    val signalRMessages = SignalRManager.receivedMessages
    val signalRStatus = SignalRManager.typingEvents

    val notificationEvents = NotificationStore.eventFlow
    val notifications = NotificationStore.unreadFlow

    val searchQueryState = MutableStateFlow("")
    /**
     * A new query waits for 300 ms without further changes before it filters, while changes to the
     * user list apply at once. Matching is a case-insensitive substring test on the trimmed query,
     * so " ann" matches "Joanna", and a blank query returns the whole list. The upstream stops 5 s
     * after the last subscriber leaves.
     */
    val filteredUsers: StateFlow<List<ActiveUserModel>> = combine(
        activeUsersState,
        searchQueryState.debounce(300)
    ) { users, query ->
        if (query.isBlank()) users else {
            users.filter { it.nickname.lowercase().contains(query.trim().lowercase()) }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * refreshJob doubles as the guard that stops startUserStatusRefresh from starting twice.
     */
    private var refreshJob: Job? = null
    private var autoSlideJob: Job? = null
    private var sliderJob: Job? = null
    private val eventJobs = mutableListOf<Job>()
    /**
     * Shared by loadBanners, which resets it, and the startAutoSlide loop, which advances it.
     */
    var slideIndex = 0

    override fun onCleared() {
        stopRefreshing()
    }

    fun acceptFriendRequest(requestId: Int) {
        viewModelScope.launch {
            // The request id goes to the server under the key "uniqueId", and only a success marks
            // that user Accepted in the local lists.
            clubRepo.acceptRequest(mapOf("uniqueId" to requestId)).collect { result ->
                if (result is UiState.Success) {
                    updateUserStatus(requestId, "Accepted")
                }
            }
        }
    }

    fun loadChatContacts() {
        viewModelScope.launch {
            chatRepo.getRecentMessages().collect { result ->
                if (result is UiState.Success) {
                    chatContactsState.emit(result.data)
                }
            }
        }
    }

    private fun loadActiveUsers() {
        viewModelScope.launch {
            activeUsersRepo.getMostActiveUsers().collect { result ->
                if (result is UiState.Success) {
                    // Online users first
                    val sorted = (result.data as List<ActiveUserModel>).sortedBy { it.status != "Online" }
                    // The sorted list is also written to the repository's own mostActiveUsers
                    // state, so readers of the repository see the same order.
                    activeUsersRepo.mostActiveUsers.value = sorted
                    activeUsersState.value = sorted
                }
            }
        }
    }

    fun loadBanners() {
        viewModelScope.launch {
            commonRepo.getBanners().collect { result ->
                if (result is UiState.Success) {
                    // Every successful load shows the first banner again and restarts the slider,
                    // which cancels the previous slide loop.
                    val data = (result.data as BannerModel2).banners
                    bannersState.value = data
                    currentBannerState.value = data.firstOrNull()
                    slideIndex = 0
                    startAutoSlide(data)
                }
            }
        }
    }

    fun rejectFriendRequest(requestId: Int) {
        viewModelScope.launch {
            RejectFriendRequestAction(this@HomeViewModel, requestId).run()
        }
    }

    fun startUserStatusRefresh() {
        // This check comes before any collector is launched, so a second call while the loop runs
        // adds no duplicate event jobs.
        if (refreshJob?.isActive == true) return
        // Falls back to 10 when settings or the value are absent, and the Long factor makes the
        // product Long, so 15 gives 15000 ms.
        val refreshSeconds = safeStore.appSettings?.maUserRefreshInSeconds ?: 10
        val intervalMs = refreshSeconds * 1000L
        eventJobs += viewModelScope.launch {
            // Each incoming friend request fetches the users again and replaces the list as
            // received, without the Online-first sort.
            NotificationStore.incomingFriendRequest.collect {
                activeUsersRepo.getMostActiveUsers().collect { result ->
                    if (result is UiState.Success) {
                        activeUsersState.value = result.data as List<ActiveUserModel>
                    }
                }
            }
        }
        // Hub status and call events update the shown users in place.
        eventJobs += viewModelScope.launch { TypingEventsObserver(this@HomeViewModel).observe() }
        eventJobs += viewModelScope.launch { UserStatusEventsObserver(this@HomeViewModel).observe() }
        // stopRefreshing cancels this loop and the collectors above.
        refreshJob = viewModelScope.launch {
            while (isActive) {
                // loadActiveUsers launches its own coroutine and returns at once, so the delay
                // counts from the start of a fetch and a slow fetch can overlap the next one.
                loadActiveUsers()
                delay(intervalMs)
            }
        }
    }

    fun stopRefreshing() {
        refreshJob?.cancel()
        // Clearing the fields after cancelling lets startUserStatusRefresh pass its guard and
        // start again later.
        refreshJob = null
        eventJobs.forEach { it.cancel() }
        eventJobs.clear()
        autoSlideJob?.cancel()
        autoSlideJob = null
        sliderJob?.cancel()
        sliderJob = null
    }

    fun unFriendRequest(requestId: Int) {
        viewModelScope.launch {
            // Sends the same "uniqueId" body as accept, and only a success marks the user Removed.
            clubRepo.unfriend(mapOf("uniqueId" to requestId)).collect { result ->
                if (result is UiState.Success) {
                    updateUserStatus(requestId, "Removed")
                }
            }
        }
    }

    // Sets the new club status (Pending, Accepted, Removed) on the matching user in both the
    // active and the club user lists
    fun updateUserStatus(uniqueId: Int, statusString: String) {
        // update applies the change atomically, and a uniqueId that matches no user leaves the
        // list as it was.
        activeUsersState.update { model ->
            model.map { if (it.uniqueId == uniqueId) it.copy(userClubStatus = statusString) else it }
        }
        clubUsersState.update { model ->
            model.map { if (it.uniqueId == uniqueId) it.copy(userClubStatus = statusString) else it }
        }
    }

    fun startAutoSlide(banners: List<Banner>) {
        autoSlideJob?.cancel()
        autoSlideJob = viewModelScope.launch {
            // With no banners the job ends at once, and currentBannerState keeps the null that
            // loadBanners set.
            if (banners.isEmpty()) return@launch
            while (isActive) {
                delay(4000L)
                // With 3 banners, index 2 advances to 3 and wraps to 0, and the first change comes
                // 4 s after the job starts.
                slideIndex++
                if (slideIndex >= banners.size) slideIndex = 0
                currentBannerState.value = banners[slideIndex]
            }
        }
    }

    fun sendFriendRequest(userId: Int) {
        viewModelScope.launch { SendFriendRequestAction(this@HomeViewModel, userId).run() }
    }

    fun seenNotification(notificationId: Int) {
        viewModelScope.launch { SeenNotificationAction(this@HomeViewModel, notificationId).run() }
    }

    fun setOnline() {
        viewModelScope.launch { SetOnlineAction(this@HomeViewModel).run() }
    }

    fun refreshPromotionalOffers() {
        viewModelScope.launch { fetchAvailableCoupons() }
    }

    fun updateCallSettings(isAudio: Boolean, isVideo: Boolean) {
        viewModelScope.launch {
            // The result flow is collected only to run the request, and its values are ignored.
            userRepo.updateCallSetting(mapOf("enableVoiceCall" to isAudio, "enableVideoCall" to isVideo)).collect {}
        }
    }

    // Every 4 s the promotional pager is dragged to its next page, and back to the first after the last.
    fun startAutoSlider(viewPager: ViewPager2) {
        sliderJob?.cancel()
        sliderJob = viewModelScope.launch {
            while (isActive) {
                delay(4000L)
                // A missing adapter counts as 0 pages, and pagers with fewer than two pages are
                // skipped until the next tick.
                val count = viewPager.adapter?.itemCount ?: 0
                if (count < 2) continue
                // From the last page the pager jumps to the first without animation.
                if (viewPager.currentItem == count - 1) {
                    viewPager.currentItem = 0
                    continue
                }
                // Each frame of the 500 ms animation drags by the difference from the previous
                // value, so the drags add up to one page width. For example, a width of 1080 with
                // frames at 0, 300, 700 and 1080 gives drags of -300, -400 and -380. The negative
                // sign moves the pager forward.
                var dragged = 0
                ValueAnimator.ofInt(0, viewPager.width).apply {
                    duration = 500L
                    addListener(SmoothScrollToPageListener(viewPager))
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        viewPager.fakeDragBy(-(value - dragged).toFloat())
                        dragged = value
                    }
                    start()
                }
            }
        }
    }
}
