/*
 * Runs the listener side of a live audio room. It restores the room from a JSON intent extra and
 * fills in the host's details. It wires click and callback objects, then collects the room view
 * model's flows, so conference config, gifts, messages and status changes drive the UI. Two
 * speaker seats each hold an AudRoomUser with its own countdown job, and speaking signals flash a
 * per-user mic indicator on the main thread. Voice detection is stopped on pause and on entering
 * picture-in-picture, and restarted only while shouldResumeVad is set. leaveRoom broadcasts a type
 * "12" message, resets the shared call state and finishes; onDestroy cancels the seat, expiry and
 * pending jobs and releases the gift player.
 */
package com.welnora.mcc.ui.feature.call.room

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.util.Rational
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.animation.doOnEnd
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.react.modules.core.PermissionListener
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.NetworkUtils
import com.welnora.mcc.data.remote.domain.AudRoomUser
import com.welnora.mcc.data.remote.domain.ChannelDataModel
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.data.repository.ActiveUsersRepository
import com.welnora.mcc.databinding.ActivityUserAudioRoomBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.call.adapter.RoomGiftAdapter
import com.welnora.mcc.ui.feature.call.adapter.RoomThreadAdapter
import com.welnora.mcc.ui.feature.call.audio.PlaybackCompletionListener
import com.welnora.mcc.ui.feature.call.dialog.ExtendTimeRoomDialog
import com.welnora.mcc.ui.feature.call.dialog.GiftBottomSheetDialog
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.manager.SpeakingSignalDebouncer
import com.welnora.mcc.ui.feature.call.manager.WebRtcVad
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.call.util.RoomData
import com.welnora.mcc.ui.feature.call.util.RoomUtil
import com.welnora.mcc.ui.feature.chat.ChatViewModel
import com.welnora.mcc.ui.feature.chat.FriendTempRequest
import com.welnora.mcc.ui.feature.history.MultiActionClickListener
import com.welnora.mcc.ui.helper.LocaleHelper
import com.welnora.mcc.ui.helper.Util
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.jitsi.meet.sdk.BroadcastIntentHelper
import org.jitsi.meet.sdk.JitsiMeetActivityInterface

@AndroidEntryPoint
class UserAudioRoomActivity : Hilt_UserAudioRoomActivity(), JitsiMeetActivityInterface {

    /**
     * Remaining milliseconds for each seat; getRemainingTime returns whichever one matches the
     * local user's seat.
     */
    var secondSeatTime = 0L
    var firstSeatTime = 0L
    /**
     * One countdown per seat; the start methods cancel the old job before starting a new one, and
     * onUserLeft and onDestroy cancel them.
     */
    var firstSeatTimer: Job? = null
    var secondSeatTimer: Job? = null
    /**
     * Countdown started by scheduleParticipantExpiry after the local user leaves a seat; it is
     * replaced, never stacked.
     */
    var roomExpiryJob: Job? = null
    /**
     * Both are built in onCreate; vad is stopped and the debouncer reset on pause, on entering
     * picture-in-picture and on destroy.
     */
    var vad: WebRtcVad? = null
    var debouncer: SpeakingSignalDebouncer? = null

    @Inject
    lateinit var activeUsersRepo: ActiveUsersRepository
    lateinit var room: LiveRoomModel

    /**
     * Wraps the base context with the saved language so that every resource this activity resolves
     * uses the chosen locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    val logTag: String = "RoomFlow"
    lateinit var binding: ActivityUserAudioRoomBinding
    /**
     * Refreshed from the stored profile in onCreate and again in onResume, so purchases made
     * elsewhere show up on return.
     */
    var credits = 0F
    var profileId = ""

    @Inject
    lateinit var statusManager: PresenceManager
    /**
     * Sent as roomActivityId in every outgoing self user and passed to statusManager.roomLeft.
     */
    var userStatus: Int = 0
    lateinit var giftAdapter: RoomGiftAdapter
    /**
     * Built when the activity is constructed; its gift listener is attached in onCreate.
     */
    val giftDialog: GiftBottomSheetDialog = GiftBottomSheetDialog()

    var firstSeatUser: AudRoomUser? = null
    var secondSeatUser: AudRoomUser? = null
    /**
     * Stays 0 when no profile is stored; it is compared against seat holders, left-user ids and
     * the host id.
     */
    var myUserId = 0
    var isSpeaker = false
    var isFirstLoad = true
    var isMicMuted = false
    var isMuteLocked = false
    var entriesStopped = false
    var isWaitlisted = false
    /**
     * Cleared when the local user leaves a seat; onResume and leaving picture-in-picture restart
     * voice detection only while it is true.
     */
    var shouldResumeVad = false
    /**
     * Holds at most one pending fade per user id, so a new speaking signal cancels the fade-out
     * queued by the previous one.
     */
    val fadeJobs = mutableMapOf<Int, Job>()

    companion object {
        const val DEFAULT_VALUE5 = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(null)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityUserAudioRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        SignalRManager.connect()
        log("UserAudioRoomActivity", "onCreate")

        // The room is decoded from the "_room" extra only when not already set. A missing extra, a
        // blank string or JSON that Gson cannot parse all finish the activity and return before
        // any view is filled.
        if (::room.isInitialized.not()) {
            val roomJson = intent.getStringExtra("_room") ?: return finish()
            room = kotlin.runCatching {
                if (roomJson.isBlank()) {
                    null
                } else {
                    Gson().fromJson(roomJson, LiveRoomModel::class.java)
                }
            }.getOrNull() ?: return finish()
        }

        // The welcome overlay and its animated waiting GIF are shown straight away while the room
        // is set up.
        binding.welcomePageView.visibility = View.VISIBLE
        Glide.with(this).asGif()
            .load(R.drawable.ic_room_waiting)
            .into(binding.progress)
        myUserId = safeStore.userProfile?.uniqueId ?: 0
        profileId = safeStore.userProfile?.id ?: ""
        safeStore.userProfile?.isPayingCustomer
        // Seeds the view model with the room id and a string built from the creator's unique id
        // before any of its flows are collected.
        audioRoomViewModel.run {
            count.value = room.id
            message.value = "MCC" + room.creatorUniqueId
        }
        observeUiEvents(audioRoomViewModel) { }
        updateFriendButtons()

        // Unlike the reads just above, this asserts non-null, so a missing stored profile throws
        // here.
        profile = safeStore.userProfile!!

        credits = profile.credits
        binding.txtRoomCoin.text = credits.toString()

        // Marks this room as the active call, then posts the room call notification with the room
        // serialised to JSON; roomId is afterwards set to the room name, not its id.
        CallStateManager.setCallState(room.id, CallMode.ROOM)
        CallNotificationManager.showRoomCallNotification(
            1,
            null,
            Gson().toJson(room, LiveRoomModel::class.java) ?: ""
        )
        CallStateManager.roomId = room.name

        binding.textView11.text = room.creatorName
        binding.txtPipHostName.text = room.creatorName
        // A null language is shown as "Hindi".
        binding.textView59.text = room.language ?: "Hindi"
        binding.txtRoomName.text = room.name
        binding.txtPipName.text = room.name
        binding.txtRating.text = RoomData.formatRating(room.rating)
        // Only a gender equal to "male" ignoring case picks the male icons; anything else, blank
        // included, picks the female ones.
        val hostIcon = if (room.creatorGender.lowercase() == "male") {
            R.drawable.ic_male
        } else {
            R.drawable.ic_female
        }
        val handIcon = if (room.creatorGender.lowercase() == "male") {
            R.drawable.ic_male_2_new
        } else {
            R.drawable.ic_female_new2
        }
        // An empty imageURL loads the local gender icon directly; otherwise the URL loads with
        // that icon as placeholder and error image.
        val hostImage: Any = if (room.imageURL.isEmpty()) hostIcon else room.imageURL

        Glide.with(this).load(hostImage).placeholder(hostIcon).error(hostIcon)
            .into(binding.imgHostUser)
        Glide.with(this).load(hostImage)
            .placeholder(hostIcon).error(hostIcon).into(binding.imgPipRoom)
        binding.imgGenderSign.setImageResource(handIcon)

        giftAdapter = RoomGiftAdapter()
        // Every listener here is a UserAudioRoomCallbacks, UserAudioRoomClickListener or
        // RoomActionCallback2 instance built from this activity and an integer selector.
        giftDialog.giftListener = UserAudioRoomCallbacks(this, 0)
        binding.btnExtendTime.setOnClickListener(
            UserAudioRoomClickListener(this, 5)
        )
        giftAdapter.onItemClick = UserAudioRoomCallbacks(this, 7)
        binding.recyclerView4.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // recyclerView4 is the vertical message thread and recyclerView3 the horizontal gift
        // strip.
        binding.recyclerView4.adapter = threadAdapter
        threadAdapter.onCountChanged = UserAudioRoomCallbacks(this, 2)
        binding.recyclerView3.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView3.adapter = giftAdapter
        binding.imgHouseRule.setOnClickListener(
            UserAudioRoomClickListener(this, 0)
        )
        binding.icBack.setOnClickListener(
            UserAudioRoomClickListener(this, 1)
        )
        // Back presses go through this dispatcher callback rather than the default finish.
        onBackPressedDispatcher.addCallback(
            onBackPressed = UserAudioRoomCallbacks(this, 3)
        )
        binding.btnBuyCredit.setOnClickListener(
            UserAudioRoomClickListener(this, 2)
        )
        binding.btnOption.setOnClickListener(
            UserAudioRoomClickListener(this, 3)
        )
        // Click listener that guards against rapid repeated taps
        val joinWaitlistListener =
            MultiActionClickListener(2, Ref.LongRef(), RoomActionCallback2(this, 0))
        binding.btnJoinWaitlist.setOnClickListener(joinWaitlistListener)
        // The debouncer is created before vad, and both exist before any flow handler can use
        // them.
        debouncer = SpeakingSignalDebouncer(UserAudioRoomCallbacks(this, 1))

        vad = WebRtcVad(UserAudioRoomCallbacks(this, 6))
        binding.friendView.setOnClickListener(
            UserAudioRoomClickListener(this, 4)
        )
        // Each view model flow feeds one handler. loadJitsiConf and loadGifts run last in
        // onCreate, after every collector is registered.
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.jitsiConfigFlow) { options ->
            handleJitsiConference(options, Unit)
        }
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.creditsFlow) { value ->
            handleVolumeEvent(value, Unit)
        }
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.latestEventFlow) { }
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.giftsFlow) { gifts ->
            applyGiftList(gifts, Unit)
        }
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.roomMessagesFlow) { state ->
            handleRoomState(state, Unit)
        }
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.giftEventsFlow) { info ->
            resetLastName(info, Unit)
        }
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.roomActivityIdFlow) { id ->
            handleUserStatus(id, Unit)
        }
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.messageBufferFlow) { pair ->
            handleChannelData(pair)
        }
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.statusFlow) { status ->
            binding.hostNetStatus.text = status
        }
        LifecycleHelper.collectOnStarted(this, audioRoomViewModel.errorsFlow) { message ->
            Util.showToast(this@UserAudioRoomActivity, message)
        }
        // The host connection badge is visible only while SignalRManager reports a connection.
        LifecycleHelper.collectOnStarted(this, SignalRManager.connectedState) { connected ->
            binding.hostConStatus.visibility = if (connected) View.VISIBLE else View.GONE
        }
        audioRoomViewModel.loadJitsiConf()
        audioRoomViewModel.loadGifts()
    }

    /**
     * Both view models are created lazily on first access, from this activity's store and default
     * factory.
     */
    val audioRoomViewModel: MyAudioRoomViewModel by
        ViewModelLazy(
            viewModelClass = MyAudioRoomViewModel::class, storeProducer = { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory },
            extrasProducer = { defaultViewModelCreationExtras })
    val chatViewModel: ChatViewModel by ViewModelLazy(
        viewModelClass = ChatViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras })

    /**
     * The expiry limit is app settings seconds times 1000; with no setting it is 300 × 1000 =
     * 300000 ms. The old job is cancelled first so only one countdown runs. Ticks are ignored and
     * only the finish callback acts.
     */
    fun scheduleParticipantExpiry() {
        val limitMillis =
            (safeStore.appSettings?.participantRoomExpirySeconds ?: 300) * 1_000L
        roomExpiryJob?.cancel()
        roomExpiryJob = null

        roomExpiryJob = RoomUtil.startCountdown(
            lifecycleScope, limitMillis,
            { },
            RoomActionCallback2(this, 1)
        )
    }

    /**
     * The old countdown is cancelled before a new one starts. Tick and finish callbacks get the
     * holder's uniqueId and seat index 0; the second seat uses index 1.
     */
    fun startFirstSeatTimer(uniqueId: Int, millis: Long) {
        firstSeatTimer?.cancel()
        firstSeatTimer = null
        firstSeatTimer = RoomUtil.startCountdown(
            lifecycleScope, millis,
            { millis -> TimerTickCallback(this, uniqueId, 0)(millis) },
            GameTimerCallback(this, uniqueId, 0)
        )
    }

    /**
     * Same as the first seat, with index 1 so callbacks update the second seat's fields.
     */
    fun startSecondSeatTimer(uniqueId: Int, millis: Long) {
        secondSeatTimer?.cancel()
        secondSeatTimer = null
        secondSeatTimer = RoomUtil.startCountdown(
            lifecycleScope, millis,
            { millis -> TimerTickCallback(this, uniqueId, 1)(millis) },
            GameTimerCallback(this, uniqueId, 1)
        )
    }

    /**
     * With no replay and 10 extra slots, events sent while nobody collects are dropped, and emit
     * suspends only once ten are buffered for a slow collector.
     */
    val eventFlow = MutableSharedFlow<ChannelDataModel>(extraBufferCapacity = 10)
    /**
     * Read-only view handed to collectors, so they cannot emit.
     */
    val sharedEvents = eventFlow.asSharedFlow()

    /**
     * When true, leaveRoom returns the room to the caller as an activity result and then clears
     * this flag.
     */
    var sendResultOnLeave = false

    /**
     * The host counts as a friend when their uniqueId is in the active users list, and as pending
     * when a temporary request id matches. A friend shows the badge; friend or pending hides the
     * add-friend view; neither leaves only the add-friend view visible.
     */
    fun updateFriendButtons() {
        val isFriend = activeUsersRepo.activeUsers.value.any { it.uniqueId == room.creatorUniqueId }
        val isPending = FriendTempRequest.pendingRequestIds.contains(room.creatorUniqueId)
        binding.imageMyFriend.visibility = if (isFriend) View.VISIBLE else View.GONE
        binding.friendView.visibility = if (isFriend || isPending) View.GONE else View.VISIBLE
        val im = if (isFriend) {
            R.drawable.ic_my_friend
        } else {
            R.drawable.ic_pending_friend
        }
        binding.imageMyFriend.setImageResource(im)
    }

    /**
     * Only when CallStateManager still reports a room call does destroy reset it and report the
     * leave with reason "Activity Destroyed". Then every timer is cancelled, the gift player is
     * released and notification 9999 is cancelled.
     */
    override fun onDestroy() {
        vad?.stop()
        debouncer?.reset()
        debouncer?.reset()
        if (CallStateManager.isRoomCall()) {
            CallStateManager.reset()
            statusManager.roomLeft(userStatus, "", "Activity Destroyed")
        }
        pendingJob?.cancel()
        roomExpiryJob?.cancel()
        firstSeatTimer?.cancel()
        firstSeatTimer = null
        secondSeatTimer?.cancel()
        secondSeatTimer = null
        giftPlayer?.release()
        giftPlayer = null
        (App.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(9999)
        super.onDestroy()
    }

    lateinit var profile: UserProfileModel

    @Inject
    lateinit var safeStore: SafeStore

    /**
     * Credits fall back to 0 when no profile is stored. Voice detection restarts only outside
     * picture-in-picture and while shouldResumeVad is set.
     */
    override fun onResume() {
        super.onResume()
        credits = safeStore.userProfile?.credits ?: 0F
        binding.txtRoomCoin.text = credits.toString()
        if (isInPictureInPictureMode.not()) {
            if (shouldResumeVad) {
                vad?.start(lifecycleScope)
            }
        }
    }

    /**
     * Leaving the app with the home gesture drops the room into picture-in-picture instead of
     * pausing it.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        log(
            "UserAudioRoomActivity", "onUserLeaveHint"
        )
        enterPipMode()
    }

    /**
     * Entering picture-in-picture stops detection and clears pending speaking signals. Leaving it
     * restarts detection if allowed, hides the small overlay and re-evaluates the friend buttons.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (isInPictureInPictureMode) {
            vad?.stop()
            debouncer?.reset()
        } else {
            if (shouldResumeVad) {
                vad?.start(lifecycleScope)
            }
        }

        if (!isInPictureInPictureMode) {
            binding.pipView.visibility = View.GONE
            updateFriendButtons()
            return
        }
    }

    override fun onPause() {
        super.onPause()
        vad?.stop()
        debouncer?.reset()
    }

    /**
     * The when compares myUserId against each seat holder's id. With myUserId 42 and the first
     * seat held by 42, the result is firstSeatTime. An empty seat yields a null id, which never
     * matches, so a user on no seat gets 0.
     */
    fun getRemainingTime(): Long {
        return when (myUserId) {
            firstSeatUser?.uniqueId -> firstSeatTime
            secondSeatUser?.uniqueId -> secondSeatTime
            else -> 0L
        }
    }

    /**
     * Extension is offered only while the view model status is exactly "Online". The tag lookup
     * stops a second dialog from stacking over one already added.
     */
    fun showExtendTimeDialog() {
        if (audioRoomViewModel.status.value != "Online") {
            Util.showToast(this, "Unable to extend room time now.")
            return
        }

        val existing = supportFragmentManager.findFragmentByTag("ExtendTimeRoomDialog")
        if (existing != null && existing.isAdded) return

        // The remaining time of the local user's seat, or 0 when not seated, is handed to the
        // dialog.
        val certainty = getRemainingTime()
        ExtendTimeRoomDialog(
            certainty,
            RoomActionCallback2(this, 2)
        )
            .show(supportFragmentManager, "ExtendTimeRoomDialog")
    }

    fun showSpeakInviteDialogToUser() {
        // Runs the join action only while the button still shows the join-waitlist label, so it
        // does nothing once the user is already waiting or seated.
        if (binding.btnJoinWaitlist.text == getString(R.string.join_waitlist)) RoomActionCallback2(this, 0)()
    }

    /**
     * Cancels the user's previous fade, shows the indicator at full opacity and eases it to 0.95
     * over 300 ms. After 600 ms it fades to 0.1 over 500 ms and hides, so signals arriving within
     * 600 ms keep it lit.
     */
    fun updateIndicator(uniqueId: Int, indicatorView: View) {
        val old = fadeJobs[uniqueId]
        old?.cancel()
        indicatorView.visibility = View.VISIBLE
        indicatorView.alpha = 1f
        indicatorView.animate().alpha(0.95f).setDuration(300).start()
        fadeJobs[uniqueId] = lifecycleScope.launch(Dispatchers.Main) {
            delay(600)
            indicatorView.animate().alpha(0.1f).setDuration(500)
                .withEndAction { indicatorView.visibility = View.GONE }.start()
        }
    }

    var lastName: String = ""

    val threadAdapter = RoomThreadAdapter()

    override fun requestPermissions(
        permissions: Array<String>, requestCode: Int, listener: PermissionListener?
    ) {

    }

    var pendingJob: Job? = null

    /**
     * May be called from any thread; off the main looper it reposts itself to the UI thread and
     * returns. Ids are checked against the host, then the first seat, then the second, and unknown
     * ids are ignored.
     */
    fun showUserSpeaking(uniqueId: Int) {
        if (Looper.getMainLooper().isCurrentThread.not()) {
            runOnUiThread {
                showUserSpeaking(uniqueId)
            }
            return
        }
        when (uniqueId) {
            room.creatorUniqueId -> {
                updateIndicator(uniqueId, binding.hostUserMic)
            }
            firstSeatUser?.uniqueId -> {
                updateIndicator(uniqueId, binding.femaleUserMic)
            }
            secondSeatUser?.uniqueId -> {
                updateIndicator(uniqueId, binding.maleUserMic)
            }
        }
    }

    /**
     * Builds the local user's room entry with "Joined the waitlist" as the default message;
     * network quality is sampled at each call. Callers override fields through copy.
     */
    fun buildSelfUser(): AudRoomUser {
        return AudRoomUser(
            profile.uniqueId,
            profile.userName,
            lastName,
            profile.firstName,
            profile.gender,
            profile.profileImageUrl,
            message = "Joined the waitlist",
            netQty = NetworkUtils.getNetworkQuality(this),
            userId = profileId,
            roomActivityId = userStatus
        )
    }

    fun buildChannelData(): ChannelDataModel {
        // Positional values are 0, the sender myUserId, the room id and the self user; callers
        // change type, target and user through copy.
        return ChannelDataModel(0, myUserId, room.id, buildSelfUser())
    }

    var giftPlayer: MediaPlayer? = null

    /**
     * The previous player is released before a new tone starts, so only one plays at a time. The
     * player is stored in giftPlayer for onDestroy to release.
     */
    fun playGiftAnimation() {
        giftPlayer?.release()
        giftPlayer = null
        val player = MediaPlayer.create(this, R.raw.gift_tone)
        player.setOnCompletionListener(PlaybackCompletionListener(player, this, 1))
        player.start()
        giftPlayer = player

        // The tone has already started; only the flying image is skipped once the activity is
        // finishing.
        if (isFinishing || isDestroyed) return

        ImageView(this).also { giftImageView ->
            giftImageView.setImageResource(R.drawable.ic_room_gift)
            // 100 is raw pixels, not density-scaled.
            val dimension = 100
            val layoutParams = FrameLayout.LayoutParams(dimension, dimension)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            giftImageView.layoutParams = layoutParams

            binding.flyView.addView(giftImageView)

            // The image starts a full screen height below its layout position. It rises to
            // imageView39's top in 1300 ms, grows to 1.5x in 500 ms, then shrinks to 0 in 500 ms,
            // 2300 ms in all, and is removed from flyView at the end.
            val height = resources.displayMetrics.heightPixels
            val startY = height.toFloat()
            giftImageView.translationY = startY
            val rankingStartY = binding.imageView39.top.toFloat()

            val animatorY = ObjectAnimator.ofFloat(
                giftImageView, "translationY", startY, rankingStartY
            ).apply {
                duration = 1300
            }
            val animatorScaleUp = ObjectAnimator.ofPropertyValuesHolder(
                giftImageView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f),
            ).apply {
                duration = 500
            }
            val animatorScaleDown = ObjectAnimator.ofPropertyValuesHolder(
                giftImageView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f),
            ).apply {
                duration = 500
            }

            AnimatorSet().also { set ->
                set.playSequentially(animatorY, animatorScaleUp, animatorScaleDown)
                set.doOnEnd { binding.flyView.removeView(giftImageView) }
                set.start()
            }
        }
    }

    /**
     * When the host leaves, the listener leaves the room too. A departing seat holder clears that
     * seat's views and countdown. The self check is separate, so it also runs when the local user
     * was seated.
     */
    fun onUserLeft(userId: Int, message: String) {
        if (userId == room.creatorUniqueId) {
            Util.showToast(this, "Host left the room")
            leaveRoom("Host left the room")
        } else if (userId == firstSeatUser?.uniqueId) {
            firstSeatUser = null
            binding.txtFemaleName.text = ""
            binding.noFemaleView.visibility = View.VISIBLE
            binding.femaleView.visibility = View.GONE
            firstSeatTimer?.cancel()
            firstSeatTimer = null
        } else if (userId == secondSeatUser?.uniqueId) {
            secondSeatUser = null
            binding.txtMaleName.text = ""
            binding.noMaleView.visibility = View.VISIBLE
            binding.maleView.visibility = View.GONE
            secondSeatTimer?.cancel()
            secondSeatTimer = null
        }
        // When the local user leaves, the control bar returns to join-waitlist. Audio is muted
        // through RingManager and a Jitsi mute broadcast, voice detection stays off on resume, and
        // the participant expiry countdown starts.
        if (userId == myUserId) {
            statusManager.roomLeft(userStatus, "", message)
            binding.btnJoinWaitlist.text = getString(R.string.join_waitlist)
            binding.btnJoinWaitlist.visibility = View.VISIBLE
            binding.btnOption.visibility = View.GONE
            binding.btnExtendTime.visibility = View.GONE
            binding.extendTimeMessage.visibility = View.GONE
            RingManager.mute(true)
            val intent = BroadcastIntentHelper.buildSetAudioMutedIntent(true)
            LocalBroadcastManager.getInstance(App.app)
                .sendBroadcast(intent)
            shouldResumeVad = false
            scheduleParticipantExpiry()
        }
    }

    /**
     * Fills each occupied seat from its user. An empty name becomes "MCC User" and an empty image
     * becomes the gender icon. Each call restarts that seat's countdown from the user's duration,
     * so repeated calls reset the timers.
     */
    fun updateUserViews() {
        firstSeatUser?.also {
            val gender = it.gender.lowercase()
            val isMale = gender == "male"
            val defaultImageRes = if (isMale) R.drawable.ic_male else R.drawable.ic_female
            val handImageRes =
                if (isMale) R.drawable.ic_male_2_new else R.drawable.ic_female_new2
            val imageUrl: Any = it.image.takeIf { image -> image.isNotEmpty() } ?: defaultImageRes
            val name = it.name.takeIf { n -> n.isNotEmpty() } ?: "MCC User"

            binding.txtFemaleName.text = name
            binding.noFemaleView.visibility = View.GONE
            binding.femaleView.visibility = View.VISIBLE
            binding.txtFemaleMuted.visibility = if (it.muted) View.VISIBLE else View.GONE

            val nq = it.netQty
            val netIcons = NetworkUtils.getNetworkIconRes(nq)
            binding.femaleNetRes.setImageResource(netIcons)
            binding.imgGenderFemale.setImageResource(handImageRes)

            Glide.with(this@UserAudioRoomActivity).load(imageUrl).placeholder(defaultImageRes)
                .error(defaultImageRes).into(binding.imgFemaleUser)

            startFirstSeatTimer(it.uniqueId, it.duration)
        }

        secondSeatUser?.also {
            val gender = it.gender.lowercase()
            val isMale = gender == "male"
            val defaultImageRes = if (isMale) R.drawable.ic_male else R.drawable.ic_female
            val handImageRes =
                if (isMale) R.drawable.ic_male_2_new else R.drawable.ic_female_new2
            val imageUrl: Any = it.image.takeIf { image -> image.isNotEmpty() } ?: defaultImageRes
            val name = it.name.takeIf { n -> n.isNotEmpty() } ?: "MCC User"

            binding.txtMaleName.text = name
            binding.noMaleView.visibility = View.GONE
            binding.maleView.visibility = View.VISIBLE
            binding.txtMaleMuted.visibility = if (it.muted) View.VISIBLE else View.GONE

            val nq = it.netQty
            val netIcons = NetworkUtils.getNetworkIconRes(nq)
            binding.maleNetRes.setImageResource(netIcons)
            binding.imgGenderMale.setImageResource(handImageRes)

            Glide.with(this@UserAudioRoomActivity).load(imageUrl).placeholder(defaultImageRes)
                .error(defaultImageRes).into(binding.imgMaleUser)

            startSecondSeatTimer(it.uniqueId, it.duration)
        }
    }

    /**
     * A single builder is reused each time picture-in-picture is entered.
     */
    val pipBuilder: PictureInPictureParams.Builder = PictureInPictureParams.Builder()

    fun extendRoomTime(timeSeconds: Long) {
        // The value is converted as milliseconds: 600000 gives "Room time extended by 10 minutes".
        // The type "6" message goes to every participant and is appended to the local thread.
        val message = "Room time extended by " + TimeUnit.MILLISECONDS.toMinutes(timeSeconds)
            .toString() + " minutes"

        val user = buildSelfUser().copy(
            message = message, duration = timeSeconds
        )
        val model = buildChannelData().copy(
            user = user,
            type = "6"
        )
        audioRoomViewModel.sendMessageToAll(model)
        threadAdapter.addUser(user)
    }

    /**
     * Shows the compact overlay first, then enters picture-in-picture with a square 1:1 ratio.
     */
    fun enterPipMode() {
        binding.pipView.visibility = View.VISIBLE
        val aspectRatio = Rational(200, 200)
        this.pipBuilder.setAspectRatio(aspectRatio)?.build()
        enterPictureInPictureMode(pipBuilder.build())
    }

    /**
     * Leaves the conference and resets the call state, then broadcasts a type "12" "Left the room"
     * message addressed to the local user's id. When sendResultOnLeave is set, the room JSON is
     * returned as RESULT_OK, the room is stored in LiveAudioRoomsActivity.pendingRoom and the
     * leave is reported with type or "" as the reason.
     */
    fun leaveRoom(type: String?) {
        audioRoomViewModel.leaveConference()
        CallStateManager.reset()

        val model = buildChannelData().copy(
            toUniqueId = myUserId,
            user = buildSelfUser().copy(
                message = "Left the room",
                type = "12",
                userId = profileId,
                roomActivityId = userStatus
            ),
            type = "12"
        )

        audioRoomViewModel.sendMessageToAll(model)

        if (sendResultOnLeave) {
            val intent = Intent()
            intent.putExtra(
                "room", Gson().toJson(
                    room, LiveRoomModel::class.java
                ) ?: ""
            )
            setResult(Activity.RESULT_OK, intent)
            LiveAudioRoomsActivity.pendingRoom = room
            statusManager.roomLeft(userStatus, "", type ?: "")
            sendResultOnLeave = false
        }
        finish()
    }

    /**
     * Returning to full screen hides the picture-in-picture overlay.
     */
    override fun onRestart() {
        super.onRestart()
        if (isInPictureInPictureMode.not()) {
            binding.pipView.visibility = View.GONE
            return
        }
    }

    /**
     * Logs whether the activity is in picture-in-picture, then applies params built with no fields
     * set.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        log(
            "UserAudioRoomActivity-->", "onNewIntent-> PIP: "
                    +
                    isInPictureInPictureMode

        )
        val param = PictureInPictureParams.Builder().build()
        setPictureInPictureParams(param)
    }
}
