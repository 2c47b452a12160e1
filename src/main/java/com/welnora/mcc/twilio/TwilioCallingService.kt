/*
 * Runs a foreground Android service that places and answers voice calls through the Twilio Voice
 * SDK, routes call audio with AudioSwitch and measures call duration. Intents sent by startJob
 * reach onStartCommand, which chooses incoming, outgoing, accept, reject or cancel handling,
 * updates the foreground notification and opens CallingActivity. A single Call.Listener receives
 * SDK events and passes status text to callbacks that the bound activity registers. A connect
 * failure or disconnect ends the job. The companion holds a static instance that is set in
 * onCreate and cleared in onDestroy, so get() returns null outside that span.
 */
package com.welnora.mcc.twilio

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import androidx.annotation.NonNull
import com.welnora.mcc.app.App
import com.welnora.mcc.fcm.MyFirebaseMessagingService
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.notifications.AbstractCallNotification
import com.welnora.mcc.notifications.ActiveCallNotification
import com.welnora.mcc.notifications.DefaultCallNotification
import com.welnora.mcc.notifications.IncomingCallNotification
import com.welnora.mcc.utils.Util
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class TwilioCallingService : Service() {
    /**
     * Set to true only in makeCall when an access token exists. It decides whether credits are
     * deducted and whether the outgoing branch opens the activity.
     */
    private var isOutgoingCall = false
    private var activeCall: Call? = null
    private var mHandler: Handler? = null
    private val tag = "TwilioCallingManager"
    private var audioSwitch: AudioSwitch? = null
    /**
     * Built once when the service is constructed. The same listener is passed to Voice.connect and
     * to accept, so outgoing and answered calls report through it alike.
     */
    private var callListener: Call.Listener = callListener()
    private var activity: CallingActivity? = null
    private var timeTick: ((String) -> Unit)? = null
    private var onCreditChanged: ((String) -> Unit)? = null
    /**
     * Seconds since the duration timer started. cancelDurationTimer resets it to 0, and each timer
     * run increments it after formatting.
     */
    private var tick: Long = 0
    /**
     * Copied from isLowCredits in the deduction response. A value of 1 makes every following timer
     * tick trigger showLowCreditAlert.
     */
    private var isLowCredit: Int = 0
    @SuppressLint("RestrictedApi")
    private fun initCallingManager() {
        // The start listener ignores device changes, so a device is selected only when
        // switchSpeaker is called.
        this.audioSwitch = AudioSwitch(applicationContext)
        audioSwitch?.start { audioDevices, _ -> }
    }

    /**
     * Finishes the bound activity, if any, and stops the service, which leads to onDestroy tearing
     * down the timer, audio and static state.
     */
    fun endJob() {
        activity?.finish()
        stopSelf()
    }

    /**
     * The reference is kept until the service dies, so endJob and onDestroy can finish the
     * activity.
     */
    fun bindActivity(act: CallingActivity) {
        activity = act
    }


    /**
     * The callback is invoked from the java.util.Timer thread, not the main thread.
     */
    fun onTimeTick(tick: (String) -> Unit) {
        timeTick = tick
    }

    fun creditChangeListener(listener: (String) -> Unit) {
        onCreditChanged = listener
    }

    fun onCallStatusChanged(listener: (String) -> Unit) {
        onCallStatusChanged = listener
    }

    /**
     * Receives labels such as "Ringing...", "Connected", "Reconnecting..." and "Failed".
     */
    private var onCallStatusChanged: ((String) -> Unit)? = null
    /**
     * The notification last passed to startForeground. shouldUpdateNotification compares against
     * it to skip repeats of the same type.
     */
    private var activeNotification: AbstractCallNotification? = null
    private val callNotification: AbstractCallNotification = DefaultCallNotification()

    override fun onCreate() {
        super.onCreate()
        instance = this
        isRunning = true
        // A service started with startForegroundService must call startForeground promptly, so a
        // default notification is shown at creation.
        changeNotification(callNotification)
        mHandler = Handler(mainLooper)
        initCallingManager()
    }

    /**
     * Source is the profile uniqueId converted to a string, so a missing profile sends "null".
     * Without a token the job ends and isOutgoingCall stays false, so onStartCommand does not open
     * the activity.
     */
    private fun makeCall(destination: String) {
        val params = mutableMapOf<String, String>()
        params["Destination"] = destination
        params["Source"] = App.get().myProfile?.uniqueId.toString()

        var accessToken = App.get().twilioAccessToken
        if (accessToken != null) {
            isOutgoingCall = true
            val connectOptions = ConnectOptions.Builder(accessToken.accessToken)
                .params(params)
                .build()
            // connect returns the Call at once, and its progress arrives through callListener. The
            // ringing tone started below plays until onConnected, onConnectFailure or
            // onDisconnected stops it.
            activeCall = Voice.connect(applicationContext, connectOptions, callListener)
            audioSwitch?.activate()
            switchSpeaker(false)
            SoundPoolManager.getInstance(applicationContext).playRinging()
        } else {
            Util.showToast(applicationContext, "Access token can't be empty")
            endJob()
        }
    }


    private fun callListener(): Call.Listener {
        return object : Call.Listener {
            override fun onRinging(call: Call) {
                Log.d(tag, "Ringing")
                onCallStatusChanged?.invoke("Ringing...")
            }

            override fun onConnectFailure(call: Call, error: CallException) {
                audioSwitch?.deactivate()
                SoundPoolManager.getInstance(applicationContext).stopRinging()
                Log.d(tag, "Connect failure")
                val message = String.format(
                    Locale.US,
                    "Call Error: %d, %s", error.errorCode, error.message
                )
                onCallStatusChanged?.invoke("Failed")

                // Only this error code triggers App's refreshToken. Every failure ends the job.
                if (error.errorCode == 20104) {
                    App.get().refreshToken()
                }
                Log.e(tag, message)
                endJob()
            }

            override fun onConnected(call: Call) {
                audioSwitch?.activate()
                SoundPoolManager.getInstance(applicationContext).stopRinging()
                Log.d(tag, "Connected")
                activeCall = call
                onCallStatusChanged?.invoke("Connected")
                Util.showToast(applicationContext, "Connected")
                // Timing starts only on connection, so ringing time is not counted.
                startDurationTimer()
            }

            override fun onReconnecting(
                @NonNull call: Call,
                @NonNull callException: CallException,
            ) {
                Log.d(tag, "onReconnecting")
                onCallStatusChanged?.invoke("Reconnecting...")
            }

            /**
             * The duration timer is not touched while reconnecting, so counting carries on through
             * the interruption.
             */
            override fun onReconnected(@NonNull call: Call) {
                Log.d(tag, "onReconnected")
                onCallStatusChanged?.invoke("Connected")
            }

            /**
             * The job ends whether or not an error is present.
             */
            override fun onDisconnected(call: Call, error: CallException?) {
                audioSwitch?.deactivate()
                SoundPoolManager.getInstance(applicationContext).stopRinging()
                Log.d(tag, "Disconnected")
                Util.showToast(applicationContext, "Disconnected")
                endJob()
            }


            override fun onCallQualityWarningsChanged(
                call: Call,
                currentWarnings: MutableSet<Call.CallQualityWarning>,
                previousWarnings: MutableSet<Call.CallQualityWarning>,
            ) {

                // Edits the SDK's sets in place: current keeps only the new warnings, and previous
                // keeps only the cleared ones. Example: current {A,B} and previous {B,C} give
                // intersection {B}, current {A} and previous {C}.
                if (previousWarnings.size > 0) {
                    val intersection: MutableSet<Call.CallQualityWarning> = HashSet(currentWarnings)
                    currentWarnings.removeAll(previousWarnings)
                    intersection.retainAll(previousWarnings)
                    previousWarnings.removeAll(intersection)
                }
                val message = String.format(
                    Locale.US,
                    "Newly raised warnings: " + currentWarnings + " Clear warnings "
                            + previousWarnings
                )
                Log.e(tag, message)
            }
        }
    }

    /**
     * Rejects the pending invite held by MyFirebaseMessagingService, if there is one, then ends
     * the job.
     */
    fun rejectCall() {
        SoundPoolManager.getInstance(applicationContext).stopRinging()
        if (MyFirebaseMessagingService.activeCallInvite != null) {
            MyFirebaseMessagingService.activeCallInvite!!.reject(applicationContext)
        }
        endJob()
    }

    /**
     * activeCall is cleared before endJob, so isMute and isHold report false afterwards.
     */
    fun endCall() {
        SoundPoolManager.getInstance(applicationContext).playDisconnect()
        if (activeCall != null) {
            activeCall?.disconnect()
            activeCall = null
        }
        endJob()
    }

    /**
     * The audioSwitch is dereferenced with !!, so it must already be set by onCreate. When true,
     * the first speakerphone is chosen. When false, the priority is Bluetooth, then wired headset,
     * then earpiece. If nothing matches, the current device stays selected.
     */
    fun switchSpeaker(isOn: Boolean) {
        if (isOn) {
            val speaker =
                audioSwitch?.availableAudioDevices!!
                    .firstOrNull { it is AudioDevice.Speakerphone }
            if (speaker != null) {
                audioSwitch?.selectDevice(speaker)
            }
        } else {
            val bluetooth = audioSwitch?.availableAudioDevices!!
                .firstOrNull { it is AudioDevice.BluetoothHeadset }

            val headphone = audioSwitch?.availableAudioDevices!!
                .firstOrNull { it is AudioDevice.WiredHeadset }

            val earpiece = audioSwitch?.availableAudioDevices!!
                .firstOrNull { it is AudioDevice.Earpiece }

            if (bluetooth != null) {
                audioSwitch?.selectDevice(bluetooth)
            } else if (headphone != null) {
                audioSwitch?.selectDevice(headphone)
            } else if (earpiece != null) {
                audioSwitch?.selectDevice(earpiece)
            }

        }

    }

    /**
     * callType becomes the outgoing value, so a later startCallingActivity passes that type.
     * isOutgoingCall stays false, so an answered call runs the timer but deducts no credits.
     */
    fun answerCall() {
        callType = "ACTION_OUTGOING_CALL"
        SoundPoolManager.getInstance(applicationContext).stopRinging()
        val activeCallInvite = MyFirebaseMessagingService.activeCallInvite
        activeCallInvite?.accept(applicationContext, callListener)
        changeNotification(callNotification.active(""))
    }

    fun hold() {
        if (activeCall != null) {
            // Toggles the hold state by reading it and requesting the opposite. mute works the
            // same way.
            val hold = !activeCall!!.isOnHold
            activeCall?.hold(hold)
        }
    }

    fun mute() {
        if (activeCall != null) {
            val mute = !activeCall!!.isMuted
            activeCall?.mute(mute)
        }
    }

    fun isMute(): Boolean {
        return activeCall?.isMuted ?: false
    }

    fun isHold(): Boolean {
        return activeCall?.isOnHold ?: false
    }

    /**
     * The service supports no binding. Activities reach it through the static get().
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled first so no tick runs against released audio or cleared state.
        cancelDurationTimer()
        audioSwitch?.stop()
        instance = null
        SoundPoolManager.getInstance(applicationContext).release()
        this.isOutgoingCall = false
        isRunning = false
        userInfo = null
        activity?.finish()
    }


    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it. A null or
     * unknown action ends the job.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "ACTION_INCOMING_CALL" -> {
                callType = "ACTION_INCOMING_CALL"
                SoundPoolManager.getInstance(applicationContext).playRinging()
                changeNotification(callNotification.incoming(""))
                startCallingActivity()
            }
            "ACTION_OUTGOING_CALL" -> {
                callType = "ACTION_OUTGOING_CALL"
                // A missing "to" extra becomes the string "null".
                makeCall(intent?.getStringExtra("to").toString())
                changeNotification(callNotification.outgoing(""))
                if (isOutgoingCall) startCallingActivity()
            }
            "ACTION_ACCEPT" -> {
                answerCall()
                startCallingActivity()
            }
            "ACTION_REJECT" -> {
                rejectCall()
            }
            "ACTION_CANCEL_CALL" -> endJob()
            else -> {
                endJob()
            }
        }
        return START_NOT_STICKY
    }

    private fun startCallingActivity() {
        val intent = Intent(this, CallingActivity::class.java)
        // A new-task flag is required to start an activity from a service context.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("CALL_TYPE", callType)
        startActivity(intent)
    }

    private fun changeNotification(notification: AbstractCallNotification) {
        if (shouldUpdateNotification(notification)) {
            activeNotification = notification
            startForeground(notification.notificationId, notification.build())
            launchIncomingCallActivityWhenAppIsVisible(notification)
        }
    }

    private fun launchIncomingCallActivityWhenAppIsVisible(notification: AbstractCallNotification) {
        // Only an exact IncomingCallNotification class qualifies. The full-screen intent is sent
        // only while the app is visible, and a cancelled intent is only printed.
        if (notification.javaClass == IncomingCallNotification::class.java) {
            val incomingCallNotification = notification as IncomingCallNotification
            try {
                if (App.get().isApplicationVisible) {
                    incomingCallNotification.build().fullScreenIntent.send()
                }
            } catch (ignored: PendingIntent.CanceledException) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * Returns true for the first notification or a change of type. For the same type it returns
     * false, but an ActiveCallNotification is still refreshed through display().
     */
    private fun shouldUpdateNotification(notification: AbstractCallNotification): Boolean {
        return if (activeNotification == null) {
            true
        } else if (activeNotification!!.javaClass != notification.javaClass) {
            true
        } else {
            if (notification.javaClass == ActiveCallNotification::class.java) {
                notification.display()
            }
            false
        }
    }

    private var durationTimer: Timer? = Timer()
    private fun startDurationTimer() {
        // Cancelling first ensures a second onConnected does not leave two timers running, and
        // resets tick to 0.
        cancelDurationTimer()
        if (isOutgoingCall)
            deductCredits()
        durationTimer = Timer(false)
        // The first run comes after 1000 ms and then repeats every second, so the first string
        // shown is "00:00".
        durationTimer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {

                    // Example: tick 3725 gives hours 1, rest 125, minutes 2 and sec 5, which
                    // becomes "01:02:05". Tick 59 gives "00:59".
                    val hours: Long = TimeUnit.SECONDS.toHours(tick)
                    val rest: Long = tick - TimeUnit.HOURS.toSeconds(hours)
                    val minutes: Long = TimeUnit.SECONDS.toMinutes(rest)
                    val sec = rest - TimeUnit.MINUTES.toSeconds(minutes)
                    val strTime = when {
                        hours > 0 -> String.format(HH_MM_SS, hours, minutes, sec)
                        else -> String.format(MM_SS, minutes, sec)
                    }

                    timeTick?.invoke(strTime)
                    Log.e("duration", strTime)
                    if (isLowCredit == 1) {
                        showLowCreditAlert()
                    }
                    // One deduction happens at connect, and a further one is posted to the main
                    // thread 900 ms after each tick whose seconds are 59. That means a request is
                    // sent as each new minute begins.
                    if (sec == 59L) {
                        if (isOutgoingCall)
                            Handler(mainLooper)
                                .postDelayed({ deductCredits() }, 900)
                    }

                    tick++
                }
            },
            1000,
            TimeUnit.SECONDS.toMillis(1)
        )
    }

    /**
     * Runs on the main thread. It reports the message with action 1 through the static
     * onInitiateCallError, then ends the call.
     */
    internal fun showLowCreditAlert() {
        Handler(mainLooper).post {
            onInitiateCallError?.invoke("Call disconnected due to low balance, Please Buy Credits", 1)
            endCall()
        }
    }

    private fun cancelDurationTimer() {
        if (durationTimer != null) {
            durationTimer?.cancel()
        }
        tick = 0
    }

    /**
     * Sends an empty parameter map through Util.enqueue. On success it publishes the new credits,
     * stores isLowCredit and writes credits back to the profile. An unsuccessful response or a
     * failure ends the call.
     */
    internal fun deductCredits() {

        val params = HashMap<String, Int>()
        Util.enqueue(ApiClient.get().deductCredit(params)) {
            onSuccess = {
                if (it.isSuccessful && it.body() != null) {
                    val response = it.body()
                    Log.e("deductCredits:Success", response!!.toString())
                    val currentProfile = App.get().myProfile
                    onCreditChanged?.invoke(response.credits.toString())
                    isLowCredit = response.isLowCredits

                    if (currentProfile != null) {
                        currentProfile.credits = response.credits
                        App.get().myProfile = currentProfile
                    }
                } else {
                    val msg = it.errorBody()!!.string()
                    Log.e("deductCredits:Error", msg)
                    endCall()
                }
            }
            onFailure = {
                Log.e("deductCredits:onFailure", it?.message.toString())
                endCall()
            }
        }
    }


    companion object {

        private var instance: TwilioCallingService? = null
        private const val HH_MM_SS = "%02d:%02d:%02d"
        private const val MM_SS = "%02d:%02d"

        var isRunning: Boolean = false

        var userInfo: UserInfo? = null
        /**
         * Shared static value handed to CallingActivity as the "CALL_TYPE" extra.
         */
        var callType: String = ""
        var onInitiateCallError: ((msg: String, action: Int) -> Unit)? = null

        fun get(): TwilioCallingService? {
            return instance
        }

        /**
         * On API 26 and later, startForegroundService is used, which is why onCreate calls
         * startForeground immediately.
         */
        fun startJob(context: Context, action: String, to: String) {
            val service = Intent(context, TwilioCallingService::class.java)
            service.action = action
            service.putExtra("to", to)
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(service)
            } else {
                context.startService(service)
            }
        }

    }


    /**
     * Held in the static userInfo, which onDestroy clears.
     */
    data class UserInfo(val name: String, val gender: String, val image: String)
}
