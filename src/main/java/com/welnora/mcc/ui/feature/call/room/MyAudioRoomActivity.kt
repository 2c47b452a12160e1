/*
 * Runs a live audio room from the host's side. It parses the room passed in the launching intent,
 * sets up the seat, request and thread views, and then forwards each flow from
 * MyAudioRoomViewModel and SignalRManager to a small handler object that receives this activity.
 * Public mutable fields such as the two seat users, timers, counters, isInRoom and hostPresent
 * hold the room state shared by those handlers and by the seat, mute, friend and leave methods
 * here. Every leave path here ends in endRoom, which tears the call down and finishes the
 * activity, and the voice detector is stopped on pause, picture-in-picture and destroy.
 */
package com.welnora.mcc.ui.feature.call.room

import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.util.Rational
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.facebook.react.modules.core.PermissionListener
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.remote.domain.AudRoomUser
import com.welnora.mcc.data.remote.domain.ChannelDataModel
import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.data.repository.ActiveUsersRepository
import com.welnora.mcc.databinding.ActivityMyAudioRoomDetailsBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.dialog.SendFriendRequestDialog
import com.welnora.mcc.ui.feature.call.adapter.RoomRequestAdapter
import com.welnora.mcc.ui.feature.call.adapter.RoomThreadAdapter
import com.welnora.mcc.ui.feature.call.dialog.CloseRoomDialog
import com.welnora.mcc.ui.feature.call.dialog.ExitRoomDialog
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.manager.SpeakingSignalDebouncer
import com.welnora.mcc.ui.feature.call.manager.WebRtcVad
import com.welnora.mcc.ui.feature.call.rating.RoomSummaryActivity
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.call.util.RoomData
import com.welnora.mcc.ui.feature.call.util.RoomUtil
import com.welnora.mcc.ui.feature.chat.ChatViewModel
import com.welnora.mcc.ui.feature.chat.FriendTempRequest
import com.welnora.mcc.ui.helper.DataUtil
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jitsi.meet.sdk.JitsiMeetActivityInterface
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MyAudioRoomActivity : Hilt_MyAudioRoomActivity(), JitsiMeetActivityInterface {

    @Inject
    lateinit var safeStore: SafeStore

    @Inject
    lateinit var presenceManager: PresenceManager

    @Inject
    lateinit var userRepo: ActiveUsersRepository

    lateinit var binding: ActivityMyAudioRoomDetailsBinding
    val roomViewModel: MyAudioRoomViewModel by viewModels()
    private val chatViewModel: ChatViewModel by viewModels()
    /**
     * Decides which close dialog is shown while a seat is taken, and whether emptying both seats
     * ends the room.
     */
    var hostPresent = false
    var roomPrice = 0
    /**
     * coinsEarned, roomPrice and participantCount are only read here when endRoom passes them to
     * the summary screen as strings.
     */
    var coinsEarned = 0
    var isInRoom = false
    var femaleSeatUser: AudRoomUser? = null
    var maleSeatUser: AudRoomUser? = null
    private var hostTimerJob: Job? = null
    private var guestTimerJob: Job? = null
    /**
     * Start times for the seat countdowns; hostTimerJob belongs to the female seat and
     * guestTimerJob to the male seat, as removeUserFromSeat shows.
     */
    var hostStartMillis: Long = 0
    var guestStartMillis: Long = 0
    var totalDurationSec: Long = 0
    var hostRoom: HostRoomModel? = null
    var roomType = 1
    private var isFirstJoin = true
    private var roomStatus = ""

    var speakingDebouncer: SpeakingSignalDebouncer? = null
    var webRtcVad: WebRtcVad? = null

    var hasJoined = false
    var isActive = false
    /**
     * Live time in whole seconds; endRoom formats it as minutes and seconds, so 125 becomes
     * "02:05".
     */
    var roomSeconds = 0
    var participantCount = 0

    /**
     * Falls back to 0 when no profile is stored; it is evaluated once, on first use, so a later
     * profile change is not picked up.
     */
    val localUid by lazy { safeStore.getUserProfile()?.uniqueId ?: 0 }
    val currentProfile by lazy { safeStore.getUserProfile() }
    var pendingRoomTitle = ""

    val threadAdapter = RoomThreadAdapter()
    val requestAdapter = RoomRequestAdapter(RoomRequestAdapter.AudRoomUserDiffCallback())

    /**
     * One pending hide job per speaker id, so that a new speaking signal can cancel the old
     * fade-out before it runs.
     */
    private val indicatorJobs = LinkedHashMap<Int, Job>()

    var mediaPlayer: MediaPlayer? = null
    var playbackJob: Job? = null
    /**
     * Sent with the room id and close reason when endRoom reports the disconnect to
     * presenceManager.
     */
    var presenceCode = 0

    private val logTag = "RoomFlow"

    /**
     * A single builder is kept and reused each time picture-in-picture is entered.
     */
    private val pipParamsBuilder = PictureInPictureParams.Builder()

    override fun attachBaseContext(base: Context) {
        // Wraps the base context with the saved language before any resources are read, so strings
        // in this screen use that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super receives null instead of savedInstanceState, so no saved state is handed back to
        // the framework and the screen is always built from the intent.
        super.onCreate(null)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityMyAudioRoomDetailsBinding.inflate(layoutInflater)
        // The SignalR connection is started before its connectedState flow is collected further
        // down.
        SignalRManager.connect()

        setContentView(binding.root)

        binding.welcomePageView.visibility = View.VISIBLE

        Glide.with(this).asGif().load(R.drawable.ic_room_waiting).into(binding.progress)

        // The "myRoom" extra holds the room as JSON; a blank string or JSON that fails to parse
        // leaves hostRoom null instead of throwing.
        val originalHostRoom = intent.getStringExtra("myRoom")
        hostRoom = originalHostRoom?.let { hostroom ->
            runCatching {
                if (hostroom.isBlank()) null
                else Gson().fromJson(hostroom, HostRoomModel::class.java)
            }.getOrNull()
        }
        // With no room, both the view model reset and the call state fall back to room id 0.
        roomViewModel.resetRoomState(hostRoom?.id ?: 0, localUid)
        CallStateManager.setCallState(hostRoom?.id ?: 0, CallMode.ROOM)
        val json = hostRoom?.let { Gson().toJson(it, HostRoomModel::class.java) } ?: ""
        // The notification gets the room re-serialized to JSON, or an empty string when there is
        // no room.
        CallNotificationManager.showRoomCallNotification(2, json, null)

        val name = safeStore.getUserProfile()?.firstName ?: "You"

        binding.textView11.text = name

        binding.textView43.text = hostRoom?.language ?: "Hindi"
        binding.txtRating.text = hostRoom?.let { RoomData.formatRating(it.rating) } ?: "0"
        binding.txtRoomName.text = hostRoom?.name
        binding.txtPipName.text = hostRoom?.name
        binding.txtPipHostName.text = binding.textView11.text
        // CallStateManager.roomId receives the room's name, not its numeric id.
        CallStateManager.roomId = hostRoom?.name ?: ""

        // --- Glide image loading ---
        val userProfile = safeStore.getUserProfile()
        val defaultIcon = if (userProfile!!.gender.lowercase(Locale.ROOT) == "male") R.drawable.ic_male else R.drawable.ic_female
        // No host room means no image source; the placeholder and error icons are shown instead
        val profileUrl: Any? = hostRoom?.imageURL?.let {
            // Picks the image in order: the room's own URL, then the user's profile URL, then the
            // gender icon; an empty room URL with an empty profile URL yields the drawable id.
            if (it.isEmpty()) if (userProfile.profileImageUrl.isEmpty()) defaultIcon else userProfile.profileImageUrl else it
        }

        Glide.with(this).load(profileUrl).error(defaultIcon).placeholder(defaultIcon).into(binding.imgHostUser)
        Glide.with(this).load(profileUrl).error(defaultIcon).placeholder(defaultIcon).into(binding.imgPipRoom)

        observeUiEvents(roomViewModel) { }

        binding.rvRequests.layoutManager = LinearLayoutManager(this)
        binding.rvRequests.adapter = requestAdapter

        binding.rvThread.layoutManager = LinearLayoutManager(this)
        binding.rvThread.adapter = threadAdapter

        // Accept and reject share the RoomActionFunction type and differ only in the integer
        // passed with it.
        requestAdapter.onAcceptClick = RoomActionFunction(this, 0)

        requestAdapter.onRejectClick = RoomActionFunction(this, 6)

        // The thread adapter reports its size, and the header shows it in brackets, for example 3
        // becomes "(3)".
        threadAdapter.onCountChanged = { count ->
            binding.txtGuestUserCount.text = "($count)"
        }

        binding.icBack.setOnClickListener { confirmLeaveRoom() }

        binding.elasticButton4.setOnClickListener {
            this@MyAudioRoomActivity.confirmLeaveRoom()
        }

        // The four room controls share one listener class, told apart by the integer code.
        binding.btnBuyCredit.setOnClickListener(RoomControlClickListener(this, 7))
        binding.btnOption.setOnClickListener(RoomControlClickListener(this, 0))
        binding.imgHouseRule.setOnClickListener(RoomControlClickListener(this, 1))
        binding.btnCloseRoom.setOnClickListener(RoomControlClickListener(this, 2))

        // Only "speaking" signals are acted on, shown here and sent to the room. Hiding is left to
        // the timer in animateIndicatorView.
        speakingDebouncer = SpeakingSignalDebouncer(RoomActionFunction(this, 1))
        webRtcVad = WebRtcVad(RoomActionFunction(this, 2))

        // System back goes to the same leave confirmation as the back icon and elasticButton4, so
        // no path skips the dialog.
        onBackPressedDispatcher.addCallback { confirmLeaveRoom() }

        // Both mic tags start at "0", so the first tap on a seat's mic sends a mute action with
        // value 1.
        binding.maleMic.tag = "0"
        binding.femaleMic.tag = "0"

        // Mic mute action button of the female seat
        binding.femaleMic.setOnClickListener {
            val female = femaleSeatUser
            // Taps on an empty seat do nothing, because there is no user to address.
            if (female != null) {
                // tag "1" means the user is muted, so the next action unmutes
                val state = binding.femaleMic.tag
                if (state == "0") sendMuteAction(female, 1) else sendMuteAction(female, 0)
            }
        }

        // Mic mute action button of the male seat
        binding.maleMic.setOnClickListener {
            val male = maleSeatUser
            if (male != null) {
                // tag "1" means the user is muted, so the next action unmutes
                val state = binding.maleMic.tag
                if (state == "0") sendMuteAction(male, 1) else sendMuteAction(male, 0)
            }
        }

        // The config joins the conference; RoomStateHandler marks the room joined, which lets the
        // voice detector restart after pause or picture-in-picture.
        LifecycleHelper.collectFlow(this, roomViewModel.jitsiConfigFlow) { options ->
            JitsiConfHandler(this)(options)
        }
        // Room events are only logged here; no state is changed.
        LifecycleHelper.collectFlow(this, roomViewModel.eventsFlow) { event ->
            log(logTag, "room event received")
        }
        LifecycleHelper.collectFlow(this, roomViewModel.roomMessagesFlow) { state ->
            RoomStateHandler(this)(state)
        }
        LifecycleHelper.collectFlow(this, roomViewModel.giftEventsFlow) { info ->
            ParticipantsInfoHandler(this)(info)
        }
        LifecycleHelper.collectFlow(this, SignalRManager.connectedState) { connected ->
            SignalRStatusHandler(this)(connected)
        }
        LifecycleHelper.collectFlow(this, roomViewModel.roomConnectedFlow) { code ->
            PresenceCodeHandler(this)(code)
        }
        LifecycleHelper.collectFlow(this, roomViewModel.stopRoomEntryFlow) { stopped ->
            StopRoomEntryHandler(this)(stopped)
        }
        // The request list is replaced as a whole each time the flow emits, and the adapter's diff
        // callback computes the changes.
        LifecycleHelper.collectFlow(this, roomViewModel.noticesFlow) { requests ->
            requestAdapter.submitList(requests)
        }
        LifecycleHelper.collectFlow(this, roomViewModel.messageBufferFlow) { buffer ->
            handleRoomEvent(buffer)
        }

        // trigger only extracting JitsiConf
        roomViewModel.loadJitsiConf()
    }

    fun showSpeakingIndicator(uniqueId: Int) {

        // Re-posts itself to the main thread when a signal arrives from a background thread, since
        // it touches views.
        if (!Looper.getMainLooper().isCurrentThread) runOnUiThread { showSpeakingIndicator(uniqueId) }
        else {
            // The host's own id is checked first; an id matching neither the host nor a seated
            // user is ignored, and an empty seat never matches because its id is null.
            when (uniqueId) {
                localUid -> {
                    animateIndicatorView(uniqueId, binding.hostUserMic)
                }

                femaleSeatUser?.uniqueId -> {
                    animateIndicatorView(uniqueId, binding.femaleUserMic)
                }

                maleSeatUser?.uniqueId -> {
                    animateIndicatorView(uniqueId, binding.maleUserMic)
                }
            }
        }
    }

    /**
     * Each call restarts the two-second hide timer for that speaker, so continuous signals keep
     * the badge shown and it fades over 300 ms only after two seconds without a new signal.
     */
    private fun animateIndicatorView(uniqueId: Int, target: View) {
        val job = indicatorJobs[uniqueId]
        job?.cancel()
        target.isVisible = true
        target.alpha = 1f
        target.animate().alpha(0.95f).setDuration(300).start()

        // Launched on lifecycleScope, so a pending hide is dropped when the activity is destroyed.
        indicatorJobs[uniqueId] = lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            target.animate().alpha(0f).setDuration(300).withEndAction {
                target.isVisible = false
            }.start()
        }
    }

    fun startHostTimer(userId: Int, duration: Long) {
        // Cancelling first ensures only one host countdown runs; starting again replaces the old
        // one instead of running two.
        hostTimerJob?.cancel()
        hostTimerJob = RoomUtil.startCountdown(
            lifecycleScope,
            duration,
            RoomActionFunction(this, 4),
            TimerResetCallback(this, userId, 1)
        )
    }

    fun startGuestTimer(userId: Int, duration: Long) {
        // Same replace-then-start rule as startHostTimer, using the guest job and code 3.
        guestTimerJob?.cancel()
        guestTimerJob = RoomUtil.startCountdown(
            lifecycleScope,
            duration,
            RoomActionFunction(this, 3),
            TimerResetCallback(this, userId, 0)
        )
    }

    /**
     * Sets each seated user's friend icon with the order friend, then pending request, then add;
     * an empty seat keeps its button as it was.
     */
    fun refreshFriendButtons() {
        femaleSeatUser?.let { user ->
            val isFriend = userRepo.activeUsers.value.any { it.uniqueId == user.uniqueId }
            val isRequested = FriendTempRequest.pendingRequestIds.contains(user.uniqueId)
            val icon = if (isFriend) R.drawable.ic_my_friend
            else if (isRequested) R.drawable.ic_pending_friend
            else R.drawable.user_add_user
            binding.btnAddFemaleFriend.setImageResource(icon)
            // The click re-checks through isFriendOrRequested, because the friend list or pending
            // set may have changed since the icon was set.
            binding.btnAddFemaleFriend.setOnClickListener {
                if (!isFriendOrRequested(user)) sendFriendRequest(user) {
                    binding.btnAddFemaleFriend.setImageResource(R.drawable.ic_pending_friend)
                }
            }
        }
        maleSeatUser?.let { user ->
            val isFriend = userRepo.activeUsers.value.any { it.uniqueId == user.uniqueId }
            val isRequested = FriendTempRequest.pendingRequestIds.contains(user.uniqueId)
            val icon = if (isFriend) R.drawable.ic_my_friend
            else if (isRequested) R.drawable.ic_pending_friend
            else R.drawable.user_add_user
            binding.btnAddMaleFriend.setImageResource(icon)
            binding.btnAddMaleFriend.setOnClickListener {
                if (!isFriendOrRequested(user)) sendFriendRequest(user) {
                    binding.btnAddMaleFriend.setImageResource(R.drawable.ic_pending_friend)
                }
            }
        }
    }

    /**
     * True when the user is already in the active users list or has a request stored in
     * FriendTempRequest.pendingRequestIds.
     */
    fun isFriendOrRequested(user: AudRoomUser): Boolean {
        val isFriend = userRepo.activeUsers.value.any { it.uniqueId == user.uniqueId }
        val isRequested = FriendTempRequest.pendingRequestIds.contains(user.uniqueId)
        return isFriend || isRequested
    }

    /**
     * Builds an active user model from the seat user for the dialog; the request is sent and the
     * callback runs only when the user confirms in the dialog, not when it is dismissed.
     */
    fun sendFriendRequest(user: AudRoomUser, function: () -> Any) {
        val activeUser = DataUtil.createActiveUserModel()
        activeUser.uniqueId = user.uniqueId
        activeUser.nickname = user.name
        activeUser.userName = user.userName
        activeUser.profileImageUrl = user.image
        activeUser.gender = user.gender
        activeUser.status = "Online"

        val dialog = SendFriendRequestDialog(this, activeUser)
        dialog.onSendListener = {
            chatViewModel.sendFriendRequest(activeUser.uniqueId)
            function()
        }
        dialog.show()
    }

    override fun onDestroy() {
        // Voice detection and debouncing stop before endRoom, so no speaking signal is sent during
        // teardown.
        webRtcVad?.stop()
        speakingDebouncer?.reset()
        (App.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(9999)
        // After finish() has run, this second endRoom call cannot open another summary, because
        // isFinishing is true by then.
        if (CallStateManager.isRoomCall()) endRoom(0)
        super.onDestroy()
    }

    fun confirmLeaveRoom() {
        if (maleSeatUser != null || femaleSeatUser != null)
            // A room with a seated guest gets CloseRoomDialog, which is told whether the host is
            // present; an empty room gets ExitRoomDialog. Both end with endRoom(0).
            CloseRoomDialog(hostPresent) { endRoom(0) }.show(supportFragmentManager, "CloseRoomDialog")
        else ExitRoomDialog { endRoom(0) }
            .show(supportFragmentManager, "GiftBottomSheetDialog")
    }

    fun endRoom(reason: Int) {
        // Every teardown step is inside one try, so a failure skips the remaining steps but still
        // lets the summary and finish() below run.
        try {
            CallStateManager.reset()
            roomViewModel.leaveConference()
            // Sends a type "12" message addressed to the host's own id to every participant.
            roomViewModel.sendMessageToAll(buildChannelData().copy(toUniqueId = localUid, type = "12"))
            hostRoom?.let {
                presenceManager.roomDisconnected(it.id, presenceCode, reason)
            }
            mediaPlayer?.release()
            playbackJob?.cancel()
            mediaPlayer = null
        } catch (e: Exception) {
        }

        // Only a regular close (reason 0) opens the room summary
        if (reason == 0) {
            // Multiplying by 1000 and dividing by 1000 leaves the value in whole seconds, so 125
            // gives liveMin 2 and liveRemSec 5.
            val liveSec = (roomSeconds * 1000L / 1000)
            val liveMin = liveSec / 60
            val liveRemSec = liveSec % 60

            // Prevents opening the summary from an activity that is already finishing or
            // destroyed.
            if (!isFinishing && !isDestroyed) {
                val summaryIntent = Intent(this, RoomSummaryActivity::class.java).apply {
                    // Hours appear only when non-zero: 3725 seconds gives "01:02:05", while 125
                    // seconds gives "02:05".
                    val h = totalDurationSec / 3600
                    val m = (totalDurationSec % 3600) / 60
                    val s = totalDurationSec % 60
                    val durationStr = if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
                    putExtra("duration", durationStr)

                    putExtra("coins", coinsEarned.toString())
                    putExtra("price", roomPrice.toString())

                    putExtra("hostImg", hostRoom?.imageURL ?: "")
                    putExtra("participants", participantCount.toString())
                    putExtra("gameMinutes", String.format("%02d:%02d", liveMin, liveRemSec))
                }
                try {
                    startActivity(
                        summaryIntent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this@MyAudioRoomActivity).toBundle()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "Unable to open screen: RoomSummaryActivity", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Clearing the room means a repeated endRoom skips the presence report, and
        // buildChannelData falls back to room id 0.
        hostRoom = null
        // finish() runs for every reason, not only 0.
        finish()
    }

    fun sendMuteAction(user: AudRoomUser, muting: Int) {
        log("JitsiRoomManager-->", "sendActionMute")
        // Sends a type "8" message to everyone, addressed to the seat user and carrying the mute
        // value in action.
        val data = buildChannelData().copy(toUniqueId = user.uniqueId, action = muting, type = "8")
        roomViewModel.sendMessageToAll(data)
    }

    override fun requestPermissions(
        permissions: Array<String>,
        requestCode: Int,
        listener: PermissionListener?
    ) {
    }

    fun enterPipMode() {
        binding.pipView.isVisible = true
        // A 250 by 250 ratio gives a square window; pipView is shown first so the compact layout
        // is what appears inside it.
        val pipParams = pipParamsBuilder
            .setAspectRatio(Rational(250, 250))
            .build()
        enterPictureInPictureMode(pipParams)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Detection stops inside picture-in-picture; on return it restarts only while isInRoom is
        // set.
        if (isInPictureInPictureMode) {
            webRtcVad?.stop()
            speakingDebouncer?.reset()         // Prevent orphaned job starting silent VAD
        }
        else if (isInRoom) webRtcVad?.start(lifecycleScope)
        // Leaving picture-in-picture hides the compact view and redraws the friend buttons, since
        // friend state may have changed meanwhile.
        if (!isInPictureInPictureMode) {
            binding.pipView.visibility = View.GONE
            refreshFriendButtons()
        }
    }

    override fun onPause() {
        super.onPause()
        webRtcVad?.stop()
        speakingDebouncer?.reset()         // Prevent orphaned job starting silent VAD
    }

    override fun onResume() {
        super.onResume()
        // onResume can run while the activity is still in picture-in-picture, so detection is left
        // stopped there.
        if (isInPictureInPictureMode) return
        if (isInRoom) webRtcVad?.start(lifecycleScope)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        log(logTag, "onUserLeaveHint")
        // Leaving the app through Home moves the room into picture-in-picture instead of stopping
        // it.
        enterPipMode()
    }

    override fun onRestart() {
        super.onRestart()
        // The compact view stays shown if the activity restarts while still in picture-in-picture.
        if (isInPictureInPictureMode) return
        binding.pipView.visibility = View.GONE
    }

    fun buildChannelData(): ChannelDataModel {
        // Base message with the host as sender and the room id (0 when there is no room); callers
        // copy it to set recipient, type and action.
        return ChannelDataModel(0, localUid, hostRoom?.id ?: 0)
    }

    fun removeUserFromSeat(uniqueId: Int, engaged: Boolean) {

        // The type "15" broadcast goes out before the local seat is cleared, even when the id
        // matches neither seat.
        val data = buildChannelData().copy(toUniqueId = uniqueId, type = "15")
        roomViewModel.sendMessageToAll(data)
        if (femaleSeatUser?.uniqueId == uniqueId) {
            binding.femaleMic.tag = "0"
            // Only when engaged does the thread get an "Exited from the game" entry for the
            // leaving user.
            if (engaged) femaleSeatUser?.let {
                threadAdapter.addUser(it.copy(message = "Exited from the game", type = "15"))
            }

            hostTimerJob?.cancel()
            binding.txtFemaleName.text = ""
            binding.noFemaleView.isVisible = true
            binding.femaleView.isVisible = false
            femaleSeatUser = null
        }

        if (maleSeatUser?.uniqueId == uniqueId) {
            binding.maleMic.tag = "0"
            if (engaged) maleSeatUser?.let {
                threadAdapter.addUser(it.copy(message = "Exited from the game", type = "15"))
            }

            guestTimerJob?.cancel()
            binding.txtMaleName.text = ""
            binding.noMaleView.isVisible = true
            binding.maleView.isVisible = false
            maleSeatUser = null
        }

        // Once both seats are empty, the close and stop controls are hidden and the exit button is
        // shown; with hostPresent set, the room ends at once.
        if (femaleSeatUser == null && maleSeatUser == null) {
            binding.btnCloseRoom.visibility = View.INVISIBLE
            binding.txtStop.visibility = View.INVISIBLE
            binding.elasticButton4.isVisible = true
            if (hostPresent) endRoom(0)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
