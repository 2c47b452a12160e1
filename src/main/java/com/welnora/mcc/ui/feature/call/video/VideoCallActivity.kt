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

@AndroidEntryPoint
class VideoCallActivity : BaseActivity() {

    private val viewModel: VideoCallViewModel by viewModels()

    private var callService: VideoCallService? = null
    private var isServiceBound = false

    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    @Inject
    lateinit var safeStore: SafeStore

    private lateinit var binding: ActivityVideoCallBinding
    private val pipParamsBuilder = PictureInPictureParams.Builder()
    private val gifts = mutableListOf<Triple<String, String, String>>()
    private lateinit var giftAdapter: ChatGiftAdapter
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Credits are shown with two decimal places.
     */
    private val creditFormat = "%.2f"

    private val finishCallReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val reasonStr = intent?.getStringExtra("action")
            // Only the exact action "OUTGOING_END" maps to NATIVE_OUTGOING. A missing extra, a
            // null intent or any other value is treated as NATIVE_INCOMING.
            val reason = if (reasonStr == "OUTGOING_END") CallEndReason.NATIVE_OUTGOING else CallEndReason.NATIVE_INCOMING
            endCall(reason)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The saved language is applied to the base context so this screen's resources resolve in
        // that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    private fun showGift(name: String, giftPath: String, from: String) {
        gifts.add(Triple(name, giftPath, from))
        giftAdapter.h()
        val recyclerView = binding.rvGifts
        val size = giftAdapter.gifts.size
        // The index is captured before the delay. The 100 ms post lets the adapter lay out the new
        // row before scrolling to it.
        Handler(Looper.getMainLooper()).postDelayed({
            recyclerView.scrollToPosition(size - 1)
        }, 100)
        binding.rvGifts.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps call content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // These window flags let the call show over the lock screen and wake the device on
        // versions before Android 8.1.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // Transparent status bar with the layout drawn behind it
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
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

        giftAdapter = ChatGiftAdapter(gifts)
        binding.rvGifts.adapter = giftAdapter
        binding.rvGifts.visibility = if (gifts.isEmpty()) View.GONE else View.VISIBLE
        // INVISIBLE keeps the credits area's space in the layout for internal users.
        binding.creditsHolder.visibility = if (safeStore.isInternalUser) View.INVISIBLE else View.VISIBLE
        // region Setup
        binding.btnSendGifts.setOnClickListener {
            pipParamsBuilder.setAutoEnterEnabled(true)
            enterPip()
        }

        binding.btnSendMessage.setOnClickListener {
            showGift("Application/json", getString(R.string.default_gift_url), "Sample Sender")
            playGiftTone()
        }

        binding.btnChat.setOnClickListener {
            if (viewModel.isEnabledMic()) {
                binding.btnChat.alpha = 1.0f
                viewModel.setMicEnabled(false)
                Toast.makeText(this, "Microphone muted", Toast.LENGTH_SHORT).show()

            } else {
                binding.btnChat.alpha = 0.2f
                viewModel.setMicEnabled(true)
                Toast.makeText(this, "Microphone enabled", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnOption.setOnClickListener {
            // toggleCamera returns a nullable result. true means the camera is on, false means
            // off, and null means no user to toggle for.
            when (viewModel.toggleCamera()) {
                true -> {
                    binding.btnOption.setImageResource(R.drawable.ic_video)
                    binding.btnOption.alpha = 1f
                    Toast.makeText(this, "Camera enabled", Toast.LENGTH_SHORT).show()
                }
                false -> {
                    binding.btnOption.alpha = 0.2f
                    binding.btnOption.setImageResource(R.drawable.ic_video_off)
                    binding.userCredits.visibility = View.VISIBLE
                    binding.userCredits.text = "Camera disabled"
                }
                else -> Toast.makeText(this, "User not available", Toast.LENGTH_SHORT).show()
            }
        }

        val rootView = window.decorView.rootView

        // Watches keyboard visibility to switch to the message input
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            var isKeyboardShowing = false
            override fun onGlobalLayout() {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.height
                val keypadHeight = screenHeight - rect.bottom
                // The keyboard counts as shown when the visible frame ends more than 15% of the
                // root height above the bottom. With a 2000 px root and a frame bottom at 1400,
                // 600 > 300, so it is shown.
                val isKeyboardNowVisible = keypadHeight > screenHeight * 0.15

                // isKeyboardShowing persists across callbacks, so views change only on a
                // transition, not on every layout pass.
                if (isKeyboardShowing != isKeyboardNowVisible) {
                    isKeyboardShowing = isKeyboardNowVisible
                    if (isKeyboardShowing) {
                        binding.messageInputLayout.visibility = View.VISIBLE
                        binding.remoteVideoView.visibility = View.GONE
                        binding.btnSendGifts.visibility = View.GONE
                    } else {
                        // Views are restored only when the remote video is currently GONE.
                        if (binding.remoteVideoView.visibility == View.GONE) {
                            binding.messageInputLayout.visibility = View.GONE
                            binding.remoteVideoView.visibility = View.VISIBLE
                            binding.btnSendGifts.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        binding.btnEndCall.setOnClickListener {
            // During an audio or video call, this routes through the back dispatcher, which enters
            // picture-in-picture. Otherwise the call is declined directly.
            if (viewModel.isAudioOrVideoCall()) onBackPressedDispatcher.onBackPressed()
            else viewModel.endCall(CallEndReason.USER_DECLINED, callService)
        }
        // Swallows taps on the remote video
        binding.remoteVideoView.setOnClickListener { }

        // callService and payload are read when the drag completes, not when the handler is
        // created. The service bound by then is used, and the payload is parsed fresh.
        DragHandler(binding.btnAnswerCall, { viewModel.answerCall(callService, payload) })
        // end region
        binding.btnDeclineCall.setOnClickListener { viewModel.endCall(CallEndReason.USER_DECLINED, callService) }

        binding.rvGifts.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.i1(false)
            linearLayoutManager.j1(true)
            layoutManager = linearLayoutManager
        }
        binding.btnGifts.setOnClickListener {
            if (viewModel.applyLocalEffect("[SEPIA]")) {
                Toast.makeText(this, "[SEPIA] requested on callee device", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "User not available", Toast.LENGTH_SHORT).show()
            }
        }

        // Touch listener for dragging
        val outgoingParent = binding.outgoingCallLayout.parent as FrameLayout
        // Width and height are read in a post so the parent has been laid out. Until then both
        // fields stay 0.
        outgoingParent.post {
            screenWidth = outgoingParent.width
            screenHeight = outgoingParent.height
        }
        binding.remoteVideoContainer.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Raw coordinates are screen-absolute, so they stay stable while the view
                    // moves under the finger. Each delta is taken from the previous event, not
                    // from the first touch.
                    val dx = event.rawX - lastTouchX
                    val dy = event.rawY - lastTouchY
                    // Horizontal position always snaps to an edge. With screenWidth 1080 and a 300
                    // px view, newX 400 becomes 0 and newX 600 becomes 780.
                    var newX = view.x + dx
                    var newY = view.y + dy

                    // Snap to left or right
                    if (newX < screenWidth / 2) newX = 0f
                    else newX = screenWidth - view.width.toFloat()

                    // Clamp vertically
                    newY = newY.coerceIn(0f, screenHeight - view.height.toFloat())
                    // coerceIn needs screenHeight at least the view height, otherwise its range is
                    // empty and it throws. screenHeight stays 0 until the post below has run.
                    view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start()
                    // The last point is updated after each move so the next delta is incremental.
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                    true
                }
                else -> false
            }
        }

        binding.rvGifts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // During a call, back keeps the call running in picture-in-picture. Before that,
                // it declines.
                if (viewModel.isAudioOrVideoCall()) enterPip()
                else viewModel.endCall(CallEndReason.USER_DECLINED, callService)
            }
        })

        observeEvents(viewModel) { }

        LifecycleHelper.collectWithLifecycle(this, viewModel.credits) {
            when (it) {
                is VideoCallViewModel.CreditEvent.Show -> {
                    binding.userCredits.text = it.credits.toString()
                    binding.userCredits2.text = it.credits.toString()
                }
                is VideoCallViewModel.CreditEvent.Clear -> {
                    binding.userCredits.text = ""
                    binding.userCredits2.text = ""
                }
            }
        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.userEvents) {
            when (it) {
                is VideoCallViewModel.UserEvent.Joined -> {
                    binding.imgNoVideo.visibility = View.INVISIBLE
                    binding.remoteVideoView.visibility = View.VISIBLE
                    binding.muteRemoteVideoView.visibility = View.GONE
                }
                is VideoCallViewModel.UserEvent.Offline -> {
                    binding.imgNoVideo.visibility = View.INVISIBLE
                    binding.remoteVideoView.visibility = View.GONE
                    binding.muteRemoteVideoView.visibility = View.VISIBLE
                    binding.muteRemoteVideoView.findViewById<AppCompatTextView>(R.id.txtVideoDisabledRemote).text = "User offline"
                }
                is VideoCallViewModel.UserEvent.LocalVideoOff -> {
                    binding.muteRemoteVideoView.visibility = View.VISIBLE
                    binding.imgNoVideo.visibility = if (it.enabled) View.INVISIBLE else View.VISIBLE
                    binding.userCredits.visibility = if (it.enabled) View.VISIBLE else View.GONE
                    binding.userCredits.text = if (it.enabled) "" else "No video"
                }
                is VideoCallViewModel.UserEvent.RemoteVideoOff -> {
                    binding.muteRemoteVideoView.visibility = if (it.enabled) View.INVISIBLE else View.VISIBLE
                    binding.remoteVideoView.visibility = if (it.enabled) View.VISIBLE else View.GONE
                    binding.userCredits2.visibility = if (it.enabled) View.VISIBLE else View.GONE
                    binding.userCredits2.text = if (it.enabled) "" else "No video"
                }

            }
        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.endRequests) {
            viewModel.endCall(it.reason, callService)
        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.tokenEvents) { fetchedData ->
            if (fetchedData.format == "application/json") {
                try {
                    // A null payload becomes an empty string, which JSONObject rejects. The catch
                    // below then swallows it and nothing is joined.
                    val json = JSONObject(fetchedData.giftPayload ?: "")
                    var token = ""
                    var roomId = ""
                    var uId: Int = 0
                    val intValue = json.optInt("key1", 0)
                    // A join is attempted only when key1 equals 1. Without both a token and a
                    // roomId, it shows a toast instead. uId falls back to 0 when absent.
                    if (intValue == 1) {
                        token = json.optString("token", "")
                        roomId = json.optString("roomId", "")
                        uId = json.optInt("uId", 0)
                        if (token.isNotEmpty() && roomId.isNotEmpty()) {
                            viewModel.fetchToken(
                                roomName = roomId,
                                callId = fetchedData.callId,
                                userId = uId,
                                uniqueId = fetchedData.uniqueId,
                                token = token,
                                role = "Listener",
                            )
                        } else {
                            Toast.makeText(this@VideoCallActivity, "Failed to join call: No token or roomId", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else  {
                // Non-blank numeric payloads update the credits and play the tone; "12.5", for
                // example, becomes Show(12.5f). Non-numeric text is ignored here, but the gift
                // below is still shown.
                fetchedData.giftPayload?.takeIf { it.isNotEmpty() }?.let { amount ->
                    val parsed = amount.toDoubleOrNull()
                    if (parsed != null) {
                        viewModel.updateCredits(
                            VideoCallViewModel.CreditEvent.Show(
                                credits = parsed.toFloat()
                            )
                        )
                        binding.userCredits.visibility = View.VISIBLE
                        playGiftTone()
                    }
                }

                // This runs for every non-JSON event, even when no credit amount parsed. A null
                // format or message is shown as an empty string.
                showGift(fetchedData.format ?: "", fetchedData.message ?: "", "")

            }
        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.messages) {
            showGift("Application/json", getString(R.string.default_gift_url), "Sample Sender")
        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.leaveEvents) { }

        LifecycleHelper.collectWithLifecycle(this, viewModel.retries) {
                binding.hostNetRes.setImageResource(R.drawable.ic_net_poor)
                binding.hostNetRes.visibility = View.GONE
                binding.hostNetStatus.setText(R.string.weak_network)

        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.joinEvents) {
            if (it.isPP) {
                binding.hostNetRes.setImageResource(R.drawable.ic_net_good)
                binding.hostNetRes.visibility = View.GONE
                binding.hostNetStatus.setText(R.string.good_network)
            } else {
                binding.hostNetRes.setImageResource(R.drawable.ic_net_good)
                CallStateManager.setPartnerNetworkQuality(true)
            }
        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.callDuration) {
            binding.txtTimer.text = it.toString()
        }

        LifecycleHelper.collectWithLifecycle(this, CallStateManager.endReasonFlow) {
            val reason = it
            if (reason != null) {
                // Null values on the flow are ignored. Only a concrete reason ends the service
                // call.
                callService?.endCall(reason, null)
            }
        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.errors) {
            when (it.source) {
                // Only these sources show a toast; any other error source is silent.
                VideoCallViewModel.ErrorSource.PEER_LEFT,
                VideoCallViewModel.ErrorSource.API_FAILURE,
                VideoCallViewModel.ErrorSource.API_TIMEOUT,
                VideoCallViewModel.ErrorSource.STATUS_POLL_FAILURE,
                VideoCallViewModel.ErrorSource.CHANNEL_TIMEOUT,
                VideoCallViewModel.ErrorSource.NO_PP_FOUND,
                VideoCallViewModel.ErrorSource.NATIVE_PAYLOAD_PARSE_ERROR,
                VideoCallViewModel.ErrorSource.BLOCKED_USER,
                VideoCallViewModel.ErrorSource.NETWORK_ERROR,
                VideoCallViewModel.ErrorSource.UNKNOWN -> {
                    Toast.makeText(this@VideoCallActivity, getString(it.messageRes), Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }

        LifecycleHelper.collectWithLifecycle(this, viewModel.callState) {
            when (it) {
                is CallState.Failed -> {
                    Toast.makeText(this@VideoCallActivity, "Call failed: ${it.message}", Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }

        // Request necessary permissions
        PermissionManager.requestPermissions(
            this,
            permissions = PermissionManager.cameraPermissions,
            callback = ServiceBindCallback(this)
        )

        // Registered with LocalBroadcastManager, so only in-process broadcasts with this action
        // reach the receiver. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishCallReceiver, IntentFilter("ACTION_FINISH_CALL_ACTIVITY"))
    }

    /**
     * The receiver is unregistered first so no finish broadcast can call endCall during teardown.
     * An active call is reset and ended before unbinding, while callService is still set.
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
            unbindService(serviceConnection)
            isServiceBound = false
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Once connected, new intents are ignored, so a repeated launch does not restart or
        // re-answer the call.
        if (!viewModel.isConnected()){
            handleIntentAction(intent.action)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (!isInPictureInPictureMode) {
            setControlsVisibility(View.VISIBLE)
        }
    }

    override fun onResume() {
        super.onResume()
        log("CallingFlow","onResume")
        val state = viewModel.localState.value
        // The local preview is rebuilt only when connected and localState reports video off. Local
        // video is disabled before the view is swapped, then re-enabled and previewed.
        if (viewModel.isConnected() && !state.videoOn) {
            viewModel.callService?.rtcManager?.engine?.enableLocalVideo(false)

            setupLocalPreview()

            viewModel.callService?.rtcManager?.engine?.enableLocalVideo(true)
            viewModel.callService?.rtcManager?.engine?.startPreview()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Picture-in-picture is entered only while resumed, so a leave hint during other states
        // does nothing.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            enterPip()
    }

    private fun endCall(reason: CallEndReason) {
        // The service call is ended first. The rating screen opens only when a payload exists, the
        // user is internal or paying, and the activity is still alive.
        callService?.endCall(reason,null)
        val callPayload = viewModel.serviceState.value.callPayload
        if (callPayload != null) {
            val paying = safeStore.isInternalUser || (safeStore.userProfile?.isPayingCustomer ?: false)
            if (paying && !isFinishing && !isDestroyed) {
                val intent = Intent(this, CallRatingActivity::class.java).apply {
                    putExtra("callId", callPayload.callId)
                    putExtra("name", callPayload.name ?: callPayload.userName)
                    // The duration is whatever the timer text shows at the moment of ending.
                    putExtra("duration", binding.txtTimer.text.toString())
                    putExtra("bPartyUniqueId", callPayload.uniqueId)
                    putExtra("imageUrl", callPayload.bPartyImageUrl)
                }
                try {
                    startActivity(intent, ActivityOptionsCompat.a(this).b())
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
        // finish runs in every case, including when the rating screen fails to open.
        finish()
    }

    // ===== Picture-in-Picture =====
    private fun enterPip() {
        val builder = pipParamsBuilder
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager

        // Check if screen is locked
        if (keyguardManager.isKeyguardLocked) {
            moveTaskToBack(true)
            return
        }
        try {
            // Controls are hidden before entering picture-in-picture.
            // onPictureInPictureModeChanged shows them again on exit.
            setControlsVisibility(View.GONE)
            binding.creditsHolder.visibility = View.INVISIBLE
            // The ratio 200:200 gives a square 1:1 window.
            builder.setAspectRatio(Rational(200, 200))?.build()
            enterPictureInPictureMode(builder.build())
        } catch (e: Exception) {
            // Ignore error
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
     * This uses the same parsing as payload, from the "payloadOut" extra: null when missing, blank
     * or malformed.
     */
    private val payloadOut: CallPayloadOut?
        get() = intent.getStringExtra("payloadOut")?.let { json ->
            runCatching {
                if (json.isNotBlank()) Gson().fromJson(json, CallPayloadOut::class.java) else null
            }.getOrNull()
        }

    private fun handleIntentAction(action: String?) {
        // Any other or null action leaves the screen unchanged.
        when (action) {
            "ACTION_INCOMING_CALL" -> {
                payload?.let {
                    val calleeName = it.userName ?: ""

                    binding.textView2.text = calleeName.ifEmpty { "MCC User" }
                    binding.txtName.text = calleeName.ifEmpty { "MCC User" }
                    // "%.2f" uses the default locale, so 12.345 shows as "12.35", or "12,35" where
                    // a comma is the decimal separator.
                    binding.userCredits.text = String.format(creditFormat, it.credits?.toDouble())
                    binding.userCredits2.text = String.format(creditFormat, it.credits?.toDouble())
                }

                payload?.let {
                    val service = viewModel.callService
                    // The call is started only when the service has no engine yet, so a repeated
                    // intent does not start a second call.
                    if (service?.rtcManager?.engine == null) {
                        service?.startCall(it, CallType.INCOMING)
                    }

                    binding.incomingCallLayout.visibility = View.VISIBLE
                    binding.outgoingCallLayout.visibility = View.GONE
                    setupLocalPreview()
                }
            }

            "ACTION_OUTGOING_CALL" -> {
                // This requires a stored user profile; the !! throws when userProfile is null.
                binding.textCredits.text = safeStore.userProfile!!.credits.toString()
                payloadOut?.let {
                    binding.textView2.text = it.name.ifEmpty { "MCC User" }
                    binding.txtName.text = it.name.ifEmpty { "MCC User" }
                    ( Glide.b(this)
                        .e(this)
                        .n(it.image)
                        .e(R.drawable.logo_welnora_2)
                        .j(R.drawable.icc_pp)
                        ).z(binding.circleImageView)
                }
                payloadOut?.let {
                    log("CallingFlow", "Starting VideoCall.....")
                    viewModel.startOutgoingCall(it)
                    showCallScreen()
                }
            }

            "ACTION_ACCEPT" -> {
                // The incoming notification is cancelled before joining so it does not stay up
                // during the call.
                CallNotificationManager.cancelIncomingCallNotification(this)

                payload?.let {
                    val service = viewModel.callService
                    if (service?.rtcManager?.engine == null) {
                        service?.startCall(it, CallType.INCOMING)
                    }
                    // The call is recorded as a video call before the token is loaded and the call
                    // joined.
                    CallStateManager.setCallState(it.callId,CallMode.VIDEO_CALL)
                    viewModel.loadTokenAndJoinCall(it.roomName)
                    showCallScreen()
                }
            }
        }
    }

    // Hides the incoming call panel and shows the in-call layout
    private fun showCallScreen() {
        binding.incomingCallLayout.visibility = View.GONE
        binding.outgoingCallLayout.visibility = View.VISIBLE
        setupLocalPreview()
    }

    private fun playGiftTone() {
        mediaPlayer = MediaPlayer.create(this, R.raw.gift_tone)
        mediaPlayer?.setVolume(0.5f, 0.5f)
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener { mp ->
            mp.release()
        }
    }

    private fun setControlsVisibility(visibility: Int) {
        binding.linearLayout26.visibility = visibility
        binding.hostNetRes.visibility = visibility
        binding.hostNetStatus.visibility = visibility
        binding.btnOption.visibility = visibility
        binding.txtName.visibility = visibility
        // Internal users keep the credits hidden whatever visibility is passed in.
        binding.creditsHolder.visibility = if (safeStore.isInternalUser) View.INVISIBLE else visibility
        binding.remoteVideoContainer.visibility = visibility
    }

    private fun setupLocalPreview() {
        val localView = TextureView(baseContext)
        // Connected calls show the preview in the small local view, otherwise full screen
        val targetContainer = if (viewModel.isConnected()) binding.localVideoView else binding.remoteVideoView
        // Old preview views are removed first, so each container holds only the newest
        // TextureView.
        targetContainer.removeAllViews()
        targetContainer.addView(localView)

        viewModel.callService?.rtcManager?.setupLocalVideo(localView)
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The binder must be a VideoCallService.CallBinder. Any other IBinder makes this cast
            // throw a ClassCastException.
            val binder = service as VideoCallService.CallBinder
            callService = binder.owner
            isServiceBound = true
            log("CallingFlow", "VideoCallService Connected")
            viewModel.observeServiceState(callService!!)
            // The launch action is handled here, once the service is bound, and not in onCreate.
            // This way the incoming and outgoing branches run with a service to start the call on.
            handleIntentAction(intent.action)
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // After a disconnect, callService calls through ?. become no-ops until the service
            // binds again.
            isServiceBound = false
            callService = null
        }
    }
}
