/*
 * Runs the video call screen: incoming, outgoing and in-call layouts, a draggable remote
 * thumbnail, gift display, picture-in-picture and ending the call. onCreate sets the window up for
 * the lock screen, wires every control to numbered listener helpers, and collects the view model's
 * flows into observer helpers. It then asks for camera permissions. When serviceConnection
 * connects, the VideoCallService is stored here and in the view model, its video state is
 * observed, and only then is the intent action handled, so call setup always finds a service.
 * endCall, the finish broadcast and onDestroy end the call through that service.
 */
package com.welnora.mcc.ui.feature.call.video

import android.app.KeyguardManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Rational
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.PermissionManager
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.databinding.ActivityVideoCallBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.rating.CallRatingActivity
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.call.util.DragHandler
import com.welnora.mcc.ui.feature.chat.ChatGiftAdapter
import com.welnora.mcc.ui.helper.LocaleHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.json.JSONObject

/**
 * Hilt injects safeStore during super.onCreate, which is why onCreate reads
 * safeStore.isInternalUser only after that call.
 */
@AndroidEntryPoint
class VideoCallActivity : Hilt_VideoCallActivity() {

    /**
     * The view model keeps its own callService reference, set in onServiceConnected; preview and
     * intent handling go through it, while ending calls goes through the activity's callService.
     */
    val viewModel: VideoCallViewModel by viewModels()

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every call through it
     * uses a safe call, so ending a call before the service connects does nothing on the service
     * side.
     */
    var callService: VideoCallService? = null
    /**
     * Set only in onServiceConnected, so onDestroy calls unbindService only after a real
     * connection.
     */
    private var isServiceBound = false

    /**
     * Size of the outgoing layout's parent, filled by a posted runnable after the first layout; it
     * stays 0 until then and bounds the thumbnail drag.
     */
    @JvmField var screenWidth: Int = 0
    @JvmField var screenHeight: Int = 0
    /**
     * Raw screen position of the previous touch event, so each move applies only the delta since
     * the last event.
     */
    @JvmField var lastTouchX = 0f
    @JvmField var lastTouchY = 0f

    @Inject
    lateinit var safeStore: SafeStore

    lateinit var binding: ActivityVideoCallBinding
    /**
     * One builder is reused for every picture-in-picture entry.
     */
    private val pipParamsBuilder = PictureInPictureParams.Builder()
    /**
     * Each gift is name, gift path and sender, with an empty sender when none is given. The list
     * is handed to ChatGiftAdapter in onCreate and showGift appends to it.
     */
    private val gifts = arrayListOf<Triple<String, String, String>>()
    lateinit var giftAdapter: ChatGiftAdapter
    /**
     * Holds the most recently created tone player; playGiftTone replaces it and onDestroy releases
     * it.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Two decimal places, for example 12.5 credits shows as "12.50".
     */
    private val creditFormat = "%.2f"

    /**
     * Registered with LocalBroadcastManager for ACTION_FINISH_CALL_ACTIVITY in onCreate and
     * unregistered in onDestroy.
     */
    private val finishCallReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val reasonStr = intent?.getStringExtra("action")
            // Only an exact "OUTGOING_END" extra maps to NATIVE_OUTGOING; a null intent, a missing
            // extra or any other value gives NATIVE_INCOMING.
            val reason = if (reasonStr == "OUTGOING_END") CallEndReason.NATIVE_OUTGOING else CallEndReason.NATIVE_INCOMING
            endCall(reason)
        }
    }

    /**
     * Wraps the base context with the saved language before any resources load, so the screen's
     * strings follow that language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    /**
     * Appends the gift, refreshes the adapter, shows the list and scrolls to the last index. For
     * the third gift, size is 3 and the scroll targets position 2. Size is captured before the
     * delay, so each call scrolls to the gift it added.
     */
    fun showGift(name: String, giftPath: String, from: String?) {
        gifts.add(Triple(name, giftPath, from ?: ""))
        giftAdapter.notifyDataSetChanged()
        val recyclerView = binding.rvGifts
        val size = giftAdapter.gifts.size
        // The short delay lets the adapter change lay out before the scroll runs.
        Handler(Looper.getMainLooper()).postDelayed({
            recyclerView.scrollToPosition(size - 1)
        }, 100)
        binding.rvGifts.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the call's video out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Lets an incoming call appear over the lock screen, wake the display and keep it on;
        // newer releases use the activity calls below instead.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // Transparent status bar with the layout drawn behind it
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // With the transparent status bar colour, this draws the layout behind the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // Android 8.1+ replaces the lock screen window flags with activity calls
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The list is empty on a fresh create, so the gift list starts hidden until showGift runs.
        giftAdapter = ChatGiftAdapter(gifts)
        binding.rvGifts.adapter = giftAdapter
        binding.rvGifts.visibility = if (gifts.isEmpty()) View.GONE else View.VISIBLE
        // Internal users get INVISIBLE rather than GONE, which keeps the layout space.
        // setControlsVisibility applies the same rule.
        binding.creditsHolder.visibility = if (safeStore.isInternalUser) View.INVISIBLE else View.VISIBLE
        // region Setup
        binding.btnSendGifts.setOnClickListener(VideoCallControlClickListener(this, 3))
        binding.btnSendMessage.setOnClickListener(VideoCallControlClickListener(this, 4))
        binding.btnChat.setOnClickListener(VideoCallControlClickListener(this, 5))
        binding.btnOption.setOnClickListener(VideoCallControlClickListener(this, 6))

        val rootView = window.decorView.rootView

        // Watches keyboard visibility to switch to the message input
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Remembered across layout passes so the views change only when keyboard visibility
            // flips.
            var isKeyboardShowing = false
            override fun onGlobalLayout() {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.height
                val keypadHeight = screenHeight - rect.bottom
                // The keyboard counts as shown when the hidden strip exceeds 15% of the root
                // height. For example, a 2000 px root with a visible bottom at 1400 hides 600 px,
                // more than 300, so it is shown; a 100 px navigation bar stays below the
                // threshold.
                val isKeyboardNowVisible = keypadHeight > screenHeight * 0.15

                if (isKeyboardShowing != isKeyboardNowVisible) {
                    isKeyboardShowing = isKeyboardNowVisible
                    if (isKeyboardShowing) {
                        binding.messageInputLayout.visibility = View.VISIBLE
                        binding.remoteVideoView.visibility = View.GONE
                        binding.btnSendGifts.visibility = View.GONE
                    } else {
                        // Views are restored only when the remote video is hidden; if it is
                        // already visible, the message input is left as it is.
                        if (binding.remoteVideoView.visibility == View.GONE) {
                            binding.messageInputLayout.visibility = View.GONE
                            binding.remoteVideoView.visibility = View.VISIBLE
                            binding.btnSendGifts.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        binding.btnEndCall.setOnClickListener(VideoCallControlClickListener(this, 0))
        // Swallows taps on the remote video
        binding.remoteVideoView.setOnClickListener { }

        // The payload is read from the intent when the drag completes, not when the handler is
        // created.
        DragHandler(binding.btnAnswerCall, VideoCallEntryAction(this, 0))
        // end region
        binding.btnDeclineCall.setOnClickListener(VideoCallControlClickListener(this, 1))

        binding.rvGifts.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.stackFromEnd = false
            // Reverse layout puts position 0 at the bottom, so the newest gift sits at the far end
            // that showGift scrolls to.
            linearLayoutManager.reverseLayout = true
            layoutManager = linearLayoutManager
        }
        binding.btnGifts.setOnClickListener(VideoCallControlClickListener(this, 2))

        // Touch listener for dragging
        val outgoingParent = binding.outgoingCallLayout.parent as FrameLayout
        // Width and height are known only after layout, so they are read in a runnable posted to
        // the parent.
        outgoingParent.post {
            screenWidth = outgoingParent.width
            screenHeight = outgoingParent.height
        }
        // Raw coordinates are used because the container moves under the finger, which would shift
        // view-relative coordinates.
        binding.remoteVideoContainer.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - lastTouchX
                    val dy = event.rawY - lastTouchY
                    var newX = view.x + dx
                    var newY = view.y + dy

                    // Snap to left or right
                    if (newX < screenWidth / 2) newX = 0f
                    else newX = screenWidth - view.width.toFloat()

                    // Clamp vertically
                    newY = newY.coerceIn(0f, screenHeight - view.height.toFloat())
                    // A zero-duration animation applies the new position at once.
                    view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start()
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                    true
                }
                else -> false
            }
        }

        binding.rvGifts.addOnScrollListener(VideoCallScrollListener(this))
        onBackPressedDispatcher.addCallback(this, ExitBackPressCallback(this))

        observeUiEvents(viewModel) { }

        // LifecycleHelper ties each flow to this activity's lifecycle. Every emission creates a
        // fresh helper holding the activity and passes it the value.
        LifecycleHelper.collectWithLifecycle(this, viewModel.credits) { AlphaObserver(this).emit(it) }

        LifecycleHelper.collectWithLifecycle(this, viewModel.userEvents) { GiftMessageObserver(this).emit(it) }

        LifecycleHelper.collectWithLifecycle(this, viewModel.endRequests) { ChatMessageObserver(this).emit(it) }

        LifecycleHelper.collectWithLifecycle(this, viewModel.tokenEvents) { ActionIconObserver(this).emit(it) }

        LifecycleHelper.collectWithLifecycle(this, viewModel.messages) { LeftLayoutObserver(this).emit(it) }

        LifecycleHelper.collectWithLifecycle(this, viewModel.leaveEvents) { ShowCallerInfoLambda(this)(it) }

        LifecycleHelper.collectWithLifecycle(this, viewModel.retries) { ToggleOverlayLambda(this)(it) }

        LifecycleHelper.collectWithLifecycle(this, viewModel.joinEvents) { RemoteVideoStateLambda(this)(it) }

        // The timer text is also what endCall passes as the call duration to the rating screen.
        LifecycleHelper.collectWithLifecycle(this, viewModel.callDuration) {
            binding.txtTimer.text = it.toString()
        }

        // Null reasons are ignored. A non-null reason from the shared CallStateManager goes to the
        // service and does nothing before the service connects.
        LifecycleHelper.collectWithLifecycle(this, CallStateManager.endReasonFlow) {
            val reason = it
            if (reason != null) {
                callService?.endCall(reason, null)
            }
        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.errors) { LocalPreviewObserver(this).emit(it) }

        LifecycleHelper.collectWithLifecycle(this, viewModel.callState) { CallStateObserver(this).emit(it) }

        // Request necessary permissions
        PermissionManager.requestPermissions(
            this,
            permissions = PermissionManager.cameraPermissions,
            callback = ServiceBindCallback(this)
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(finishCallReceiver, IntentFilter("ACTION_FINISH_CALL_ACTIVITY"))
    }

    /**
     * Releases the tone player and unregisters the receiver. If CallStateManager still reports an
     * audio or video call, the manager is reset and the service ends the call with UNKNOWN before
     * unbinding.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishCallReceiver)
        if (CallStateManager.isAudioOrVideoCall()){
            CallStateManager.reset()
            callService?.endCall(CallEndReason.UNKNOWN, null)
        }
        // Unbind from service
        if (isServiceBound) {
            // Unbinding comes after endCall, so the service gets the end request while still
            // bound.
            unbindService(serviceConnection)
            isServiceBound = false
        }
        super.onDestroy()
    }

    /**
     * Once the call is connected, new intents are ignored. Before that, for example an accept from
     * the notification while ringing, the intent replaces the current one and its action is
     * handled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!viewModel.isConnected()){
            // The payload and action are read from the activity's intent, now this one.
            setIntent(intent)
            handleIntentAction(intent.action)
        }
    }

    /**
     * Leaving picture-in-picture restores the controls that enterPip hid, with the internal-user
     * rule for credits.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (!isInPictureInPictureMode) {
            setControlsVisibility(View.VISIBLE)
        }
    }

    /**
     * While connected with local video off, this turns local video off, rebuilds the preview in
     * the small local view, then turns local video on and restarts the preview.
     */
    override fun onResume() {
        super.onResume()
        log("CallingFlow","onResume")
        val state = viewModel.localState.value
        if (viewModel.isConnected() && !state.videoOn) {
            viewModel.callService?.rtcManager?.engine?.enableLocalVideo(false)

            setupLocalPreview()

            viewModel.callService?.rtcManager?.engine?.enableLocalVideo(true)
            viewModel.callService?.rtcManager?.engine?.startPreview()
        }
    }

    /**
     * Fires when the user leaves the app, for example with Home; picture-in-picture is entered
     * only while resumed.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            enterPip()
    }

    /**
     * Asks the service to end the call, then opens the rating screen only when a payload exists,
     * the user is internal or a paying customer, and the activity is alive. The name falls back to
     * userName and the duration is the timer text. If the rating screen fails to open, a toast
     * shows; the activity finishes in every case.
     */
    fun endCall(reason: CallEndReason) {
        callService?.endCall(reason,null)
        val callPayload = viewModel.serviceState.value.payload
        if (callPayload != null) {
            val paying = safeStore.isInternalUser || (safeStore.userProfile?.isPayingCustomer ?: false)
            if (paying && !isFinishing && !isDestroyed) {
                val intent = Intent(this, CallRatingActivity::class.java).apply {
                    putExtra("callId", callPayload.callId)
                    putExtra("name", callPayload.name ?: callPayload.userName)
                    putExtra("duration", binding.txtTimer.text.toString())
                    putExtra("bPartyUniqueId", callPayload.uniqueId)
                    putExtra("imageUrl", callPayload.bPartyImageUrl)
                }
                try {
                    startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        "Unable to open screen: ${CallRatingActivity::class.java.simpleName}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        finish()
    }

    // ===== Picture-in-Picture =====
    fun enterPip() {
        val builder = pipParamsBuilder
        // On a locked keyguard the task moves to the back instead of entering picture-in-picture.
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager

        // Check if screen is locked
        if (keyguardManager.isKeyguardLocked) {
            moveTaskToBack(true)
            return
        }
        // Controls and credits are hidden first, then a square 1:1 window is requested. If that
        // throws, the controls are shown again.
        try {
            setControlsVisibility(View.GONE)
            binding.creditsHolder.visibility = View.INVISIBLE
            builder.setAspectRatio(Rational(200, 200))?.build()
            enterPictureInPictureMode(builder.build())
        } catch (e: Exception) {
            // PiP could not be entered; stay on the call screen, as leaving PiP would
            setControlsVisibility(View.VISIBLE)
        }
    }

    // Parsed from the launching intent on every access; null when missing, blank or malformed
    private val payload: CallPayloadData?
        get() = intent.getStringExtra("payload")?.let { json ->
            runCatching {
                if (json.isNotBlank()) Gson().fromJson(json, CallPayloadData::class.java) else null
            }.getOrNull()
        }

    /**
     * Parsed from the "payloadOut" extra on every access, the same way as payload.
     */
    private val payloadOut: CallPayloadOut?
        get() = intent.getStringExtra("payloadOut")?.let { json ->
            runCatching {
                if (json.isNotBlank()) Gson().fromJson(json, CallPayloadOut::class.java) else null
            }.getOrNull()
        }

    /**
     * Called from onServiceConnected and from onNewIntent before connection; a null or unknown
     * action does nothing.
     */
    private fun handleIntentAction(action: String?) {
        when (action) {
            "ACTION_INCOMING_CALL" -> {
                // Both name fields default to "MCC User" when the caller has no user name.
                payload?.let {
                    val calleeName = it.userName ?: ""

                    binding.textView2.text = calleeName.ifEmpty { "MCC User" }
                    binding.txtName.text = calleeName.ifEmpty { "MCC User" }
                    binding.userCredits.text = String.format(creditFormat, it.credits?.toDouble())
                    binding.userCredits2.text = String.format(creditFormat, it.credits?.toDouble())
                }

                payload?.let {
                    val service = viewModel.callService
                    // The service call is started only when no engine exists, so handling the same
                    // intent twice does not start a second call.
                    if (service?.rtcManager?.engine == null) {
                        service?.startCall(it, CallType.INCOMING)
                    }

                    binding.incomingCallLayout.visibility = View.VISIBLE
                    binding.outgoingCallLayout.visibility = View.GONE
                    setupLocalPreview()
                }
            }

            "ACTION_OUTGOING_CALL" -> {
                // Requires a loaded user profile; a null profile throws here.
                binding.textCredits.text = safeStore.userProfile!!.credits.toString()
                payloadOut?.let {
                    binding.textView2.text = it.name.ifEmpty { "MCC User" }
                    binding.txtName.text = it.name.ifEmpty { "MCC User" }
                    Glide.with(this)
                        .load(it.image)
                        .error(R.drawable.logo_welnora_2)
                        .placeholder(R.drawable.icc_pp)
                        .into(binding.circleImageView)
                }
                // Starts the outgoing call through the view model and switches to the in-call
                // layout; nothing happens without a payload.
                payloadOut?.let {
                    log("CallingFlow", "Starting VideoCall.....")
                    viewModel.startOutgoingCall(it)
                    showCallScreen()
                }
            }

            "ACTION_ACCEPT" -> {
                // The notification is cancelled even when the payload is missing. With a payload,
                // the call is marked as a video call, a token is loaded and the room named in the
                // payload is joined.
                CallNotificationManager.cancelIncomingCallNotification(this)

                payload?.let {
                    val service = viewModel.callService
                    if (service?.rtcManager?.engine == null) {
                        service?.startCall(it, CallType.INCOMING)
                    }
                    CallStateManager.setCallState(it.callId,CallMode.VIDEO_CALL)
                    viewModel.loadTokenAndJoinCall(it.roomName)
                    showCallScreen()
                }
            }
        }
    }

    // Hides the incoming call panel and shows the in-call layout
    fun showCallScreen() {
        // setupLocalPreview then puts the camera in the full-screen view until the call connects.
        binding.incomingCallLayout.visibility = View.GONE
        binding.outgoingCallLayout.visibility = View.VISIBLE
        setupLocalPreview()
    }

    /**
     * Each tone gets a new player that releases itself on completion; the field keeps only the
     * latest one.
     */
    fun playGiftTone() {
        mediaPlayer = MediaPlayer.create(this, R.raw.gift_tone)
        mediaPlayer?.setVolume(0.5f, 0.5f)
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener { mp ->
            mp.release()
        }
    }

    /**
     * Shared by entering and leaving picture-in-picture; credits stay INVISIBLE for internal users
     * whatever the visibility asked for.
     */
    private fun setControlsVisibility(visibility: Int) {
        binding.linearLayout26.visibility = visibility
        binding.hostNetRes.visibility = visibility
        binding.hostNetStatus.visibility = visibility
        binding.btnOption.visibility = visibility
        binding.txtName.visibility = visibility
        binding.creditsHolder.visibility = if (safeStore.isInternalUser) View.INVISIBLE else visibility
        binding.remoteVideoContainer.visibility = visibility
    }

    /**
     * A new TextureView replaces whatever the target container held, so only one preview is
     * attached at a time.
     */
    fun setupLocalPreview() {
        val localView = TextureView(baseContext)
        // Connected calls show the preview in the small local view, otherwise full screen
        val targetContainer = if (viewModel.isConnected()) binding.localVideoView else binding.remoteVideoView
        targetContainer.removeAllViews()
        targetContainer.addView(localView)

        viewModel.callService?.rtcManager?.setupLocalVideo(localView)
    }

    /**
     * The order matters: store the service, mark it bound, share it with the view model and
     * observe its video state, then handle the intent action that needs the service.
     */
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as VideoCallService.CallBinder
            callService = binder.owner
            isServiceBound = true
            viewModel.callService = callService
            log("CallingFlow", "VideoCallService Connected")
            viewModel.observeServiceState(callService!!.rtcManager.videoStateFlow)
            handleIntentAction(intent.action)
        }

        // Clears the activity's reference and bound flag; later end requests through callService
        // do nothing.
        override fun onServiceDisconnected(arg0: ComponentName) {
            isServiceBound = false
            callService = null
        }
    }
}
