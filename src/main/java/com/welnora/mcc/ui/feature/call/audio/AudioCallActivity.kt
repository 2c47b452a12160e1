/*
 * Runs the full-screen 1:1 audio call screen on top of AudioCallService and AudioCallViewModel.
 * handleIntentAction first sets up the incoming, outgoing or accept UI and requests audio
 * permissions. Once the service connects, serviceConnection hands it to the view model and starts
 * an outgoing, random or accepted Jitsi call, based on the same intent action. Flows from the view
 * model and CallStateManager then drive the UI: timer, credits, tips, gifts, network quality and
 * call state. Every end path runs through endCall or the endReasonFlow collector, which stop the
 * service call and finish the activity. endCall may open the rating screen first.
 */
package com.welnora.mcc.ui.feature.call.audio

import android.app.KeyguardManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Rational
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.facebook.react.modules.core.PermissionListener
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.PermissionManager
import com.welnora.mcc.app.manager.ProximitySensorManager
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.data.helper.NetworkUtils
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.data.remote.domain.ParticipantState
import com.welnora.mcc.data.remote.domain.QuestionGroup
import com.welnora.mcc.databinding.ActivityCallingBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.rating.CallRatingActivity
import com.welnora.mcc.ui.feature.call.util.DragHandler
import com.welnora.mcc.ui.feature.chat.ChatGiftAdapter
import com.welnora.mcc.ui.helper.LocaleHelper
import com.welnora.mcc.ui.helper.Util
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jitsi.meet.sdk.JitsiMeetActivityInterface

/**
 * Activity for 1:1 Audio Calls.
 */
@AndroidEntryPoint
class AudioCallActivity : Hilt_AudioCallActivity(), SensorEventListener, JitsiMeetActivityInterface {

    /**
     * Set only while the service is bound and cleared on disconnect, so calls through it are
     * null-safe no-ops before binding.
     */
    var callService: AudioCallService? = null
    /**
     * Guards unbindService in onDestroy so a connection that was never bound is not unbound.
     */
    private var serviceBound: Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val logTag = "CallingFlow"
    val viewModel: AudioCallViewModel by viewModels()
    lateinit var binding: ActivityCallingBinding
    private lateinit var giftAdapter: ChatGiftAdapter
    lateinit var audioManager: AudioManager
    /**
     * Offset between the tip card's position and the raw touch point, captured on ACTION_DOWN and
     * reapplied on every ACTION_MOVE.
     */
    @JvmField var lastTouchX = 0f
    @JvmField var lastTouchY = 0f
    private var tipIndex = 0
    private var giftIndex = 0
    private lateinit var sensorManager: SensorManager
    private var proximitySensor: Sensor? = null
    /**
     * Holds at most one gift tone: showGift releases any previous player before creating a new
     * one, and onDestroy releases the last one.
     */
    @JvmField var giftPlayer: MediaPlayer? = null

    @Inject
    lateinit var safeStore: SafeStore

    /**
     * Two decimal places for caller credits, so 12.5 is shown as 12.50.
     */
    private val creditsFormat = "%.2f"
    /**
     * Reused for every picture-in-picture request instead of building new params each time.
     */
    private val pipParamsBuilder = PictureInPictureParams.Builder()
    private val gifts = arrayListOf<Triple<String, String, String>>()

    /**
     * Starts the actual call, because the call can only begin once the service instance exists and
     * the view model can observe it.
     */
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Get instance of AudioCallService
            val binder = service as AudioCallService.CallBinder
            callService = binder.getOuterService()
            serviceBound = true

            log(logTag, "AudioCallService Started")

            // The view model must hold the service before it observes service state or loads tips;
            // both depend on it.
            viewModel.callService = callService!!
            viewModel.observeServiceState()
            viewModel.loadTipQuestions()

            // Handle the Action that Started the Activity
            val intentAction = intent.action
            if (intentAction != null) {
                when {
                    intentAction == "ACTION_OUTGOING_CALL" -> {
                        val payloadJson = intent.getStringExtra("payloadOut")
                        // A missing, blank or unparsable payload yields null, and then no call is
                        // started.
                        val outgoingPayload = payloadJson?.takeIf { it.isNotBlank() }?.let {
                            runCatching { Gson().fromJson(it, CallPayloadOut::class.java) }.getOrNull()
                        }

                        if (outgoingPayload != null) {
                            // A uniqueId of 0 means a random call, shown with the random-call
                            // image instead of the callee's photo. Any other value shows the
                            // payload image.
                            showCallerInfo(outgoingPayload.name, outgoingPayload.image, outgoingPayload.uniqueId == 0)

                            // Only a positive uniqueId starts a call to a specific person. For
                            // example, uniqueId 42 calls that user, and 0 starts a random match.
                            if (outgoingPayload.uniqueId > 0) {
                                log(logTag, "Start Outgoing Call")
                                viewModel.startOutgoingCall(outgoingPayload, binding.jitsiView)
                            } else {
                                log(logTag, "Start Random Call")
                                viewModel.startRandomCall(binding.jitsiView)
                            }
                        }
                    }

                    intentAction == "ACTION_ACCEPT" -> {
                        CallNotificationManager.cancelIncomingCallNotification(this@AudioCallActivity)
                        RingManager.updateAudioRouting()

                        val payloadJson = intent.getStringExtra("payload")
                        val callData = payloadJson?.takeIf { it.isNotBlank() }?.let {
                            runCatching { Gson().fromJson(it, CallPayloadData::class.java) }.getOrNull()
                        }

                        if (callData != null) {
                            log(logTag, "ACTION_ACCEPTED")
                            // Stored so endCall, the gift filter and the rating screen can read
                            // the caller's ids and image later.
                            viewModel.callPayload = callData
                            // The Jitsi call is configured from the payload's base URL, room name
                            // and call id, in that order.
                            val config = Triple(callData.baseUrl, callData.roomName, callData.callId)
                            viewModel.callService?.startJitsiCall(CallType.INCOMING, binding.jitsiView, config)
                        }
                    }
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
            callService = null
        }
    }

    /**
     * Lets only the first tip that arrives reveal the tip card; later tips just replace its text.
     */
    private var firstTipPending = true
    /**
     * Ends the call when a local ACTION_FINISH_CALL_ACTIVITY broadcast arrives. The "action" extra
     * OUTGOING_END marks an outgoing end, and any other value, including a null intent, counts as
     * incoming.
     */
    private val finishCallReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val reason = if (intent?.getStringExtra("action") == "OUTGOING_END") {
                CallEndReason.NATIVE_OUTGOING
            } else {
                CallEndReason.NATIVE_INCOMING
            }
            endCall(reason)
        }
    }

    override fun attachBaseContext(base: android.content.Context) {
        // Wraps the base context with the saved language before any resources are resolved, so the
        // screen's strings use that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base))
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Passes null to super, so no previously saved instance state is restored into the
        // activity.
        super.onCreate(null)
        binding = ActivityCallingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets the call screen show over the lock screen, wakes the display and keeps it on for
        // the call.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)

        observeUiEvents(viewModel) {}
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        giftAdapter = ChatGiftAdapter(gifts)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // INVISIBLE rather than GONE keeps its layout space; the CONNECTED state makes it visible.
        binding.linearLayout26.visibility = View.INVISIBLE
        // Internal users never see the credits holder; updateControlsVisibility reapplies the same
        // rule.
        binding.creditsHolder.visibility = if (safeStore.isInternalUser) View.INVISIBLE else View.VISIBLE

        binding.rvGifts.apply {
            layoutManager = LinearLayoutManager(this@AudioCallActivity).apply {
                stackFromEnd = false
                // Reverse layout places item 0 at the bottom, so newer gifts appear above older
                // ones.
                reverseLayout = true
            }
            adapter = giftAdapter
        }

        onBackPressedDispatcher.addCallback {
            // Back press moves the call into picture-in-picture instead of closing the activity,
            // so the call keeps running.
            enterPictureInPicture()
        }

        val outgoingContainer = binding.outgoingCallView.parent as FrameLayout
        // Posted so it runs after the first layout pass, keeping the tip card above the call views
        // in the shared container.
        outgoingContainer.post {
            outgoingContainer.bringChildToFront(binding.tipContainer)
        }

        // DRAGGING of the tip card
        binding.tipContainer.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stores the offset so the card moves with the finger without jumping. With
                    // view.x 100 and rawX 150, the offset is -50; a move to rawX 200 places the
                    // card at x 150.
                    lastTouchX = view.x - event.rawX
                    lastTouchY = view.y - event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    view.animate().x(event.rawX + lastTouchX).y(event.rawY + lastTouchY).setDuration(0).start()
                }

                else -> {}
            }
            // Consuming every event, including ACTION_DOWN, is what makes the view keep receiving
            // the ACTION_MOVE events.
            true
        }

        // Swipe to accept the incoming call
        DragHandler(binding.btnAccept) {
            // Relabels the intent so that, when the service later connects, serviceConnection
            // takes the accept branch and starts the incoming Jitsi call.
            intent.action = "ACTION_ACCEPT"
            handleIntentAction("ACTION_ACCEPT")
        }

        // CLICK LISTENERS
        binding.btnSpeaker.setOnClickListener {
            // Toggles the system speakerphone and mirrors the new state in the button's selected
            // state; the mic button does the same for microphone mute.
            audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn
            binding.btnSpeaker.isSelected = audioManager.isSpeakerphoneOn
        }

        binding.btnMic.setOnClickListener {
            audioManager.isMicrophoneMute = !audioManager.isMicrophoneMute
            binding.btnMic.isSelected = audioManager.isMicrophoneMute
        }

        binding.btnEndCall.setOnClickListener { endCall(CallEndReason.LEFT_ROOM) }

        binding.btnEnd2.setOnClickListener { endCall(CallEndReason.LEFT_ROOM) }

        binding.btnGifts.setOnClickListener(AudioCallClickListener(this, 9))

        binding.imgTips.setOnClickListener { Util.toggleFadeVisibility(binding.tipContainer) }

        binding.imgSafety.setOnClickListener(AudioCallClickListener(this, 0))

        binding.imgNextTip.setOnClickListener { viewModel.loadTipQuestions() }

        binding.imgTipClose.setOnClickListener { binding.tipContainer.visibility = View.GONE }

        binding.btnBuyCredit.setOnClickListener(AudioCallClickListener(this, 3))

        binding.btnCloseAlert.setOnClickListener { binding.lowBalanceAlertView.visibility = View.GONE }

        // Each collector is tied to this activity's lifecycle through LifecycleHelper and updates
        // one part of the screen.
        LifecycleHelper.collectFlow(this, viewModel.messageFlow) { message -> binding.tickTimer.text = message }
        LifecycleHelper.collectFlow(this, viewModel.eventFlow2) { showTips(it) }
        LifecycleHelper.collectFlow(this, viewModel.creditsFlow) { binding.textCredits.text = it.toString() }
        LifecycleHelper.collectFlow(this, viewModel.remoteMessageFlow) { item ->
            if (item.uniqueId == viewModel.callPayload?.uniqueId.toString() && item.message.startsWith("https:")) {
                val image = viewModel.callPayload?.bPartyImageUrl
                showGift(item.userName, item.message, image)
            }
        }

        LifecycleHelper.collectFlow(this, viewModel.toastFlow) {
            // A null quality update is skipped and keeps the last mute icon and network display.
            if (it != null) {
                binding.muteIcon.visibility = if (it.isMuted) View.VISIBLE else View.GONE
                binding.hostNetRes.setImageResource(NetworkUtils.getNetworkIconRes(it.nQty))
                binding.hostNetStatus.text = it.nQty
            }
        }

        LifecycleHelper.collectFlow(this, CallStateManager.endReasonFlow) {
            log(logTag, "End Call: ${it?.message}")
            // A null end reason is reported to the service as UNKNOWN before the screen closes.
            callService?.endCall(it ?: CallEndReason.UNKNOWN)
            finish() // Ensure Activity closes when call is terminated
        }

        LifecycleHelper.collectFlow(this, viewModel.callStateFlow) {
            log(logTag, "Connection Event: ${it.name}")
            when (it) {
                CallState.SELF_JOINED -> {
                    binding.callStatus.text = getString(R.string.ringing)
                }

                CallState.CONNECTED -> {
                    // Marks the call active in AudioCallService's shared flag once media is
                    // connected.
                    AudioCallService.isCallActive = true
                    binding.callStatus.text = getString(R.string.connected)
                    binding.spinKit.visibility = View.GONE

                    // The gift button is shown only for paid calls, and the animated gift GIF
                    // loads only when the button is visible.
                    binding.btnGifts.visibility = if (viewModel.isPaidCall()) View.VISIBLE else View.GONE
                    binding.linearLayout26.visibility = View.VISIBLE
                    val microphoneMute = audioManager.isMicrophoneMute
                    // Sends the current microphone mute state right after connecting, so the other
                    // side starts with the correct mute icon.
                    viewModel.sendParticipantState(ParticipantState(isMuted = microphoneMute))

                    if (binding.btnGifts.isVisible) {
                        Glide.with(this).asGif()
                            .load(R.drawable.gif_gift)
                            .into(binding.btnGifts)
                    }
                }

                CallState.ENDED -> {
                    endCall(CallEndReason.LEFT_ROOM)
                }

                else -> {}
            }
        }

        // Applies the launching intent's action after all collectors exist, so state emitted
        // during setup is not missed.
        handleIntentAction(intent.action)
        // Register the receiver in Activity (this one)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            finishCallReceiver,
            IntentFilter("ACTION_FINISH_CALL_ACTIVITY")
        )
    }

    override fun onDestroy() {
        // Clears the service's running flag whenever this screen is destroyed.
        AudioCallService.isServiceRunning = false
        giftPlayer?.release()
        giftPlayer = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishCallReceiver)
        // If CallStateManager still reports an audio or video call, its state is reset and the
        // service call is ended with UNKNOWN, so a destroyed screen does not leave a call running.
        if (CallStateManager.isAudioOrVideoCall()) {
            CallStateManager.reset()
            callService?.endCall(CallEndReason.UNKNOWN)
        }
        if (serviceBound) {
            // Unbinding comes after endCall so the service can still handle the end request.
            unbindService(serviceConnection)
            serviceBound = false
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Once a call is connected, new intents are ignored so an active call is not replaced or
        // re-initialised.
        if (!viewModel.isConnected()) {
            log(logTag, "onCreate")
            // The payload and action are read from the activity's intent, now this one.
            setIntent(intent)
            handleIntentAction(intent.action)
        }
    }

    public override fun onPause() {
        super.onPause()
        // The proximity listener lives only between onResume and onPause, so the sensor is not
        // read while the screen is in the background.
        sensorManager.unregisterListener(this)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // Leaving picture-in-picture restores the controls and releases the proximity lock taken
        // in enterPictureInPicture.
        if (!isInPictureInPictureMode) {
            // Reset UI to default interactive state when exiting PiP
            updateControlsVisibility(View.VISIBLE)
            ProximitySensorManager.releaseProximityLock()
        }
    }

    override fun onResume() {
        super.onResume()
        // Devices without a proximity sensor leave this null, and no listener is registered.
        proximitySensor?.also { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Proximity readings matter only before the call connects; after that, events are ignored.
        if (viewModel.isConnected() || event == null) return
        if (event.sensor?.type == Sensor.TYPE_PROXIMITY) {
            // A reading below the sensor's maximum range counts as near the face, with 5 used when
            // no range is known. With a maximum range of 5, a reading of 0 hides the connecting
            // spinner and a reading of 5 shows it.
            val isCloseToFace = event.values[0] < (proximitySensor?.maximumRange ?: 5f)
            binding.spinKit.visibility = if (isCloseToFace) View.GONE else if (!viewModel.isConnected()) View.VISIBLE else View.GONE
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        val lifecycle = this.lifecycle
        // Only enters picture-in-picture when the user leaves while the call screen is fully in
        // the foreground.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The user leaves the app while the call screen is visible
            enterPictureInPicture()
        }
    }

    /**
     * Shows one randomly chosen question from the group.
     */
    fun showTips(ask: QuestionGroup?) {
        if (ask == null) return
        val randomItem = ask.questions.random()
        // HTML-encodes the question before Html.fromHtml, so any markup in the text is displayed
        // literally rather than interpreted.
        val sanitizedText = TextUtils.htmlEncode(randomItem)
        binding.txtTips.text = Html.fromHtml(sanitizedText, Html.FROM_HTML_MODE_LEGACY)

        binding.tipTitle.text = ask.title
        binding.textView67.text = ask.subTitle

        // The first tip also reveals the control view and fades in the tip card. Later tips only
        // replace the text, so a card the user closed stays closed.
        if (firstTipPending) {
            binding.controlView.visibility = View.VISIBLE
            Util.toggleFadeVisibility(binding.tipContainer)
            firstTipPending = false
        }
    }

    fun endCall(reason: CallEndReason) {
        // All call details are read before the service ends the call; missing ids become 0 and
        // missing names stay null.
        val callId = viewModel.callPayload?.callId ?: 0
        val uniqueId = viewModel.callPayload?.uniqueId ?: 0
        val name = viewModel.callPayload?.name
        val userName = viewModel.callPayload?.userName
        val image = viewModel.callPayload?.bPartyImageUrl
        val isProfPerson: Boolean = safeStore.isInternalUser
        val isPayingCustomer: Boolean = safeStore.userProfile?.isPayingCustomer ?: false
        // A rating is required only for paid calls where the user is internal or a paying
        // customer. A paid call by a non-paying external user, or any unpaid call, skips the
        // rating screen.
        val mustGiveRating = viewModel.isPaidCall() && (isProfPerson || isPayingCustomer)

        callService?.endCall(reason)
        // The rating screen is started only while this activity is still alive, since the start
        // needs a live activity context.
        if (mustGiveRating && !isFinishing && !isDestroyed) {
            try {
                startActivity(
                    Intent(this, CallRatingActivity::class.java).apply {
                        putExtra("callId", callId)
                        // Falls back to userName when the display name is null.
                        putExtra("name", name ?: userName)
                        // Sends the timer's displayed text as the call duration.
                        putExtra("duration", binding.tickTimer.text.toString())
                        putExtra("bPartyUniqueId", uniqueId)
                        putExtra("imageUrl", image)
                    },
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    ).toBundle()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this,
                    "Unable to open screen: CallRatingActivity",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Finishes in every case, whether or not the rating screen opened or failed.
        finish()
    }

    private fun enterPictureInPicture() {
        val builder = pipParamsBuilder
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Picture-in-picture is attempted only when the device is unlocked; on a locked device the
        // task is sent to the background instead.
        if (!keyguardManager.isKeyguardLocked) {
            try {
                // Takes the proximity lock and hides the controls before entering
                // picture-in-picture; the catch block undoes both.
                ProximitySensorManager.acquireProximityLock(applicationContext)
                updateControlsVisibility(View.GONE)
                binding.creditsHolder.visibility = View.INVISIBLE
                // A 200:200 ratio gives a square 1:1 window.
                builder.setAspectRatio(Rational(200, 200))?.build()
                enterPictureInPictureMode(builder.build())
            } catch (e: Exception) {
                // PiP could not be entered; stay on the call screen, as leaving PiP would
                updateControlsVisibility(View.VISIBLE)
                ProximitySensorManager.releaseProximityLock()
            }
        } else {
            // If locked, fallback to moving the app to background
            moveTaskToBack(true)
        }
    }

    private fun updateControlsVisibility(visibility: Int) {
        // Controls and the header row follow the requested visibility only after the call
        // connects. Before that they stay hidden, with the header row INVISIBLE so it keeps its
        // space.
        binding.controlView.visibility = if (viewModel.isConnected()) visibility else View.GONE
        // The gift list stays GONE until at least one gift has arrived.
        binding.rvGifts.visibility = if(giftAdapter.gifts.size > 0) visibility else View.GONE
        binding.linearLayout26.visibility = if (viewModel.isConnected()) visibility else View.INVISIBLE
        // Credits visibility depends only on the user type, so internal users never see it.
        binding.creditsHolder.visibility = if (safeStore.isInternalUser) View.INVISIBLE else View.VISIBLE

        if (visibility == View.GONE) {
            // Shrink the content while the controls are hidden
            binding.view4.scaleX = 0.6f
            binding.view4.scaleY = 0.6f
        } else {
            // Reset to normal scale
            binding.view4.scaleX = 1f
            binding.view4.scaleY = 1f
        }
    }

    fun showGift(userName: String, message: String, imageUrl: String?) {
        // A missing image is stored as an empty string so the triple always holds three non-null
        // values.
        gifts.add(Triple(userName, message, imageUrl ?: ""))
        giftAdapter.notifyDataSetChanged()
        binding.rvGifts.visibility = View.VISIBLE
        val giftList = binding.rvGifts
        val giftCount = giftAdapter.gifts.size
        // Scrolling is posted after a 100 ms delay so the list has laid out the new item first.
        // The count is captured now, not when the scroll runs.
        Handler(Looper.getMainLooper()).postDelayed({
            giftList.scrollToPosition(giftCount)
        }, 100)

        log(logTag, "Message: $message")
        // Stops any tone still playing so rapid gifts do not overlap players.
        giftPlayer?.release()
        giftPlayer = null
        val player = MediaPlayer.create(this, R.raw.gift_tone)
        // The player releases itself when the tone finishes and clears the shared reference.
        player.setOnCompletionListener {
            player.release()
            giftPlayer = null
        }
        player.start()
        giftPlayer = player
    }

    // Updates the screen for the given call action and requests the call permissions where needed
    private fun handleIntentAction(intentAction: String?) {
        when (intentAction) {
            "ACTION_INCOMING_CALL" -> {
                binding.incomingCallView.visibility = View.VISIBLE
                binding.outgoingCallView.visibility = View.GONE
                // The payload comes from the activity's stored intent, not from the argument,
                // which carries only the action.
                val payloadJson = intent.getStringExtra("payload")
                val callData = payloadJson?.takeIf { it.isNotBlank() }?.let {
                    runCatching { Gson().fromJson(it, CallPayloadData::class.java) }.getOrNull()
                }

                if (callData != null) {
                    binding.userCredits.text = String.format(
                        creditsFormat,
                        callData.credits?.toDouble()
                    )
                    binding.userCredits2.text =
                        String.format(creditsFormat, callData.credits?.toDouble())
                    showCallerInfo(
                        callData.userName ?: "MCC User",
                        callData.bPartyImageUrl,
                        isRandom = false
                    )
                }
            }

            "ACTION_OUTGOING_CALL" -> {
                // Outgoing and accepted calls share the same in-call layout; permissions are
                // requested after the layout is shown here, but before it for accepted calls.
                showOutgoingCallUi()
                val permissions = PermissionManager.getAudioPermissions()
                PermissionManager.requestPermissions(this, permissions, AudioCallBindCallback(this))
            }

            "ACTION_ACCEPT" -> {
                // Accepting stops the ringtone and removes the incoming-call notification before
                // permissions are requested.
                RingManager.stopRinging()
                CallNotificationManager.cancelIncomingCallNotification(this)
                val permissions = PermissionManager.getAudioPermissions()
                PermissionManager.requestPermissions(this, permissions, AudioCallBindCallback(this))
                showOutgoingCallUi()
            }
        }
    }

    fun showOutgoingCallUi() {
        updateControlsVisibility(View.VISIBLE)
        binding.incomingCallView.visibility = View.GONE
        binding.outgoingCallView.visibility = View.VISIBLE
        val userProfile = safeStore.userProfile
        // A missing profile shows 0.0 credits until the credits flow emits.
        binding.textCredits.text = (userProfile?.credits ?: 0f).toString()
        binding.linearLayout26.visibility = if (viewModel.isConnected()) View.VISIBLE else View.GONE
        // The connecting spinner is shown until the call is connected.
        binding.spinKit.visibility = if (viewModel.isConnected()) View.GONE else View.VISIBLE
    }

    private fun showCallerInfo(name: String, imageUrl: String?, isRandom: Boolean) {
        binding.textViewName2.text = name
        // Random calls always show the fixed random-call image and ignore imageUrl. Other calls
        // use the placeholder while loading and on failure, including a null URL.
        if (isRandom) {
            Glide.with(this)
                .asDrawable()
                .load(R.drawable.random_call_imoji)
                .transform(CircleCrop())
                .into(binding.imageViewDefault)
        } else {
            Glide.with(this)
                .asDrawable()
                .load(imageUrl)
                .error(R.drawable.icc_pp)
                .placeholder(R.drawable.icc_pp)
                .transform(CircleCrop())
                .into(binding.imageViewDefault)
        }
    }

    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener?) {}
}
