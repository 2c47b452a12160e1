package com.welnora.mcc.app.manager

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.feature.call.audio.AudioCallService
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Shared singleton state. init must run before any method that touches audioManager or appContext;
 * otherwise the lateinit access throws UninitializedPropertyAccessException.
 */
object RingManager {

    private const val TAG = "RingManager"

    private lateinit var audioManager: AudioManager
    private var ringtone: Ringtone? = null
    /**
     * One player slot serves both the outgoing ring and the raw-resource fallback. Starting either
     * one releases whatever player is already held.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var appContext: Context
    private var initialized = false

    // true while the incoming ring is playing
    private var incomingActive = false

    // Focus request held for the incoming ring
    private var incomingFocusRequest: AudioFocusRequest? = null

    // Coroutine scope for async work
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // Serializes audio routing changes
    private val routingMutex = Mutex()

    /**
     * Try to enable speaker.
     * The callback is invoked with true when the speakerphone fallback path is used.
     */
    fun enableSpeaker(cb: ((Boolean) -> Unit)? = null) {
        // On Android 12+ (S) the built-in speaker is selected via setCommunicationDevice.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // On Android 12+ the callback runs only on the fallback path. A successful
            // setCommunicationDevice never invokes it.
            scope.launch {
                var success = false
                val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                try {
                    val speakerDevice = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                    if (speakerDevice != null) {
                        success = audioManager.setCommunicationDevice(speakerDevice)
                    }
                } catch (e: Exception) {
                    log(TAG, "Enable speaker exception: ${e.message}")
                }

                // Fall back when no speaker device was found or selecting it failed
                if (!success) {
                     // The fallback mode and speaker changes run on the main thread, and so does
                     // the callback.
                     withContext(Dispatchers.Main) {
                         audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                         audioManager.isSpeakerphoneOn = true
                         cb?.invoke(true)
                     }
                }
            }
        } else {
            // Old Android behavior
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = true
            // Before Android 12 the callback runs synchronously on the caller's thread.
            cb?.invoke(true)
        }
    }

    /**
     * Initialize. Call once when app/service starts.
     */
    fun init(ctx: Context) {
        // A second call is ignored, including its context.
        if (initialized) return
        // Application context, so this singleton never holds an Activity.
        appContext = ctx.applicationContext
        audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val resources: Resources = ctx.resources

        // Register headset connect/disconnect receiver so we can respond to BT earbuds
        if (!receiverRegistered) {
            val f = IntentFilter().apply {
                addAction(Intent.ACTION_HEADSET_PLUG)
                addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
            }
            try {
                appContext.registerReceiver(deviceChangeReceiver, f)
                // Set only after a successful registration. reset relies on it to decide whether
                // to unregister.
                receiverRegistered = true
            } catch (e: Exception) {
                // ignore
            }
        }

        initialized = true
    }

    // ---------------------------
    // MUTE / UNMUTE
    // ---------------------------
    fun isMuted(): Boolean = audioManager.isMicrophoneMute

    fun mute(muted: Boolean) {
        audioManager.isMicrophoneMute = muted
    }

    /**
     * Play incoming call ringtone (device default) and acquire transient audio focus.
     * If the default ringtone cannot be played, fallback to raw resource.
     */
    fun playIncomingRing(fallbackRes: Int = R.raw.telephone_ring) {
        // This must run before the flag is set, because stopIncomingRing clears incomingActive. It
        // also releases any earlier ringtone or player.
        stopIncomingRing()
        // While this is true, the device-change receiver skips routing updates, so plugging in a
        // headset does not re-route a ringing tone.
        incomingActive = true

        // Request transient audio focus so user can hear the ring
        try {
            val attrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attrs)
                .setOnAudioFocusChangeListener { /* no-op for incoming ring */ }
                .build()

            audioManager.requestAudioFocus(focusRequest)
            incomingFocusRequest = focusRequest
        } catch (e: Exception) {
            AppUtils.logMessage("requestTransientFocus failed: ", e.message, TAG)
        }

        try {
            // Use default ringtone URI (falls back to the raw resource if no ringtone is available)
            val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            val tone = RingtoneManager.getRingtone(appContext, ringtoneUri)
            if (tone != null) {
                // Ringtone usage attributes (do NOT set communication mode)
                tone.audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    // Ringtone looping needs API 28. Below that, the default ringtone plays once.
                    tone.isLooping = true
                }
                // Play is called before the field is assigned. If play throws, ringtone stays null
                // and the catch falls back to the raw resource.
                tone.play()
                ringtone = tone
            } else {
                // fallback to raw resource
                playRawResource(fallbackRes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            playRawResource(fallbackRes)
        }
    }

    /**
     * Play outgoing ringing using raw resource and request transient focus.
     */
    fun playOutgoingRing(resId: Int = R.raw.outgoing_ring) {
        // This also stops any incoming ring and may reset the mode to normal if no call is active.
        stopRinging()
        try {
            val playbackAttrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            // transient focus for outgoing ring so other apps can duck/pause
            audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(playbackAttrs)
                // Playback starts only after async preparation completes, so the calling thread is
                // never blocked on decoding.
                setOnPreparedListener { it.start() }
                // The descriptor covers the packaged file, so the offset and length limit reading
                // to this resource. The use block closes it once the data source is set.
                appContext.resources.openRawResourceFd(resId).use { afd ->
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                }
                isLooping = true
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopRinging()
        }
    }

    /**
     * Enable the speaker, or hand routing back to updateAudioRouting when disabled.
     */
    fun toggleSpeaker(enable: Boolean) {
        if (enable) {
            // Called without a callback, so the caller is not told which path was used.
            enableSpeaker()
        } else {
            // Let smart routing decide (bluetooth SCO, then wired headset, then earpiece)
            updateAudioRouting()
        }
    }

    /**
     * Stop incoming and outgoing ringing.
     * The audio mode is only reset when no call is active.
     */
    fun stopRinging() {
        stopIncomingRing()
        stopOutgoingRing()
    }

    /**
     * Full cleanup/reset - call when your app/service is no longer needed or before final shutdown.
     */
    fun reset() {
        // unregister receiver if registered
        if (receiverRegistered) {
            try {
                appContext.unregisterReceiver(deviceChangeReceiver)
            } catch (e: Exception) { }
            receiverRegistered = false
        }

        initialized = false

        // reset audiomanager mode and clear any communication device
        try {
            // Unlike safeResetModeIfNoCall, this resets the mode even if a call is active.
            audioManager.mode = AudioManager.MODE_NORMAL
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.clearCommunicationDevice()
            }
        } catch (e: Exception) {}
    }

    // ---------- Internal helpers ----------

    fun stopIncomingRing() {

        // mark incoming not active first
        incomingActive = false

        // Each release step has its own try, so a failure stopping the ringtone still lets the
        // player and focus be released. Both fields are cleared either way.
        try {
            ringtone?.stop()
        } catch (e: Exception) {}
        ringtone = null

        try {
            mediaPlayer?.let {
                // Stop is only valid while playing. Release is always called.
                if (it.isPlaying) it.stop()
                it.release()
            }
        } catch (e: Exception) {}
        mediaPlayer = null

        // abandon transient audio focus we requested
        try {
            val attrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attrs)
                .setOnAudioFocusChangeListener { /* no-op */ }
                .build()
            audioManager.abandonAudioFocusRequest(incomingFocusRequest ?: focusRequest)
            incomingFocusRequest = null
        } catch (e: Exception) {
            AppUtils.logMessage("abandonTransientFocus failed: ", e.message, TAG)
        }

        // ONLY reset mode if no active call
        safeResetModeIfNoCall()
    }

    fun stopOutgoingRing() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) it.stop()
                it.release()
            }
        } catch (e: Exception) {}
        mediaPlayer = null
        try {
            audioManager.abandonAudioFocus(null)
        } catch (e: Exception) {}
    }

    /**
     * Resets the audio mode and communication device unless a call is active.
     */
    private fun safeResetModeIfNoCall() {
        try {
            // During a call, the communication mode and selected device are kept. Only ringing
            // outside a call restores normal mode.
            if (CallStateManager.isCallActive()) return
            audioManager.mode = AudioManager.MODE_NORMAL
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try { audioManager.clearCommunicationDevice() } catch (e: Exception) {}
            }
        } catch (e: Exception) {
            AppUtils.logMessage("safeResetModeIfNoCall failed: ", e.message, TAG)
        }
    }

    /**
     * Fallback raw resource playback with ringtone audio attributes.
     */
    private fun playRawResource(resId: Int) {
        // Releases the current player before a new one is assigned to the shared field.
        stopOutgoingRing()
        try {
            mediaPlayer = MediaPlayer().apply {
                setOnPreparedListener { it.start() }
                // Returning true marks the error as handled, so the completion listener is not
                // called.
                setOnErrorListener { _, _, _ -> true }
                appContext.resources.openRawResourceFd(resId).use { afd ->
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                }
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                isLooping = true
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopRinging()
        }
    }

    // ---------------------------
    // SMART HEADSET / BLUETOOTH HANDLING
    // ---------------------------

    private var receiverRegistered = false

    private val deviceChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // only re-evaluate routing if no incoming ring is active
                    if (!incomingActive) updateAudioRouting()
                }
                BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> {
                    // A missing extra counts as disconnected. Connecting and disconnecting states
                    // are ignored, and only settled states re-route.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED)
                    if (!incomingActive && (state == BluetoothAdapter.STATE_CONNECTED || state == BluetoothAdapter.STATE_DISCONNECTED)) {
                        updateAudioRouting()
                    }
                }
            }
        }
    }

    fun updateAudioRouting(onComplete: ((Boolean) -> Unit)? = null) {
        scope.launch {
            // Prevent concurrent execution
            routingMutex.withLock {
                // The lock is held through the delays below, so overlapping calls apply routing
                // one at a time instead of interleaving mode and device changes.
                var success = false
                try {
                    success = trySetPreferredViaPlatform()
                } catch (e: Exception) {
                    log(TAG, "updateAudioRouting failed: ${e.message}")
                }
                // The callback always runs on the main thread, with false when routing failed or
                // threw.
                withContext(Dispatchers.Main) {
                    onComplete?.invoke(success)
                }
            }
        }
    }

    private suspend fun trySetPreferredViaPlatform(): Boolean = withContext(Dispatchers.Default) {
        try {
            // Only attempt platform-specific device selection on S+ (API 31+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val commDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

                // Prefer in order: BLUETOOTH_SCO -> WIRED (headset or headphones) -> EARPIECE
                val device = commDevices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
                    ?: commDevices.firstOrNull {
                        // Headset and headphones rank equally; the first one in getDevices order
                        // wins.
                        it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    }
                    ?: commDevices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
                if (device != null) {
                    // switch to communication mode on main first
                    withContext(Dispatchers.Main) {
                        try {
                            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                        } catch (e: Exception) { }
                    }

                    // give audio stack a little time to apply before selecting the device
                    delay(100)

                    // Returns whatever setCommunicationDevice reports, so false means the platform
                    // rejected the device.
                    return@withContext withContext(Dispatchers.Main) {
                        try {
                            val ok = audioManager.setCommunicationDevice(device)
                            log(TAG, "setCommunicationDevice -> $ok (device type=${device.type})")
                            ok
                        } catch (e: Exception) {
                            AppUtils.logMessage("setCommunicationDevice exception: ", e.message, TAG)
                            false
                        }
                    }
                } else {
                    // no preferred device found: fallback to speaker while a call is active
                    return@withContext withContext(Dispatchers.Main) {
                        try {
                            // With no active call, the mode is left untouched and false is
                            // returned.
                            if (AudioCallService.isCallActive) {
                                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                                audioManager.isSpeakerphoneOn = true
                                true
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            AppUtils.logMessage("fallback speaker failed: ", e.message, TAG)
                            false
                        }
                    }
                }
            } else {
                // Pre-S behaviour: setSpeakerphoneOn with hacks
                withContext(Dispatchers.Main) {
                    // Each of the three passes applies the same settings. An exception in one pass
                    // is logged and the next still runs.
                    repeat(3) {
                        try {
                            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                            audioManager.isSpeakerphoneOn = false
                        } catch (e: Exception) {
                            AppUtils.logMessage("legacy routing exception: ", e.message, TAG)
                        }
                    }
                }
                delay(250)
                // success can't be read back on legacy devices
                return@withContext true
            }
        } catch (e: Exception) {
            AppUtils.logMessage("trySetPreferredViaPlatform failed: ", e.message, TAG)
        }
        // Reached only when an exception escapes the branches above.
        return@withContext false
    }

}
