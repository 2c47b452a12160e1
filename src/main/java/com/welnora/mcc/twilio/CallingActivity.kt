/*
 * Shows the screen for an incoming or outgoing call that a running TwilioCallingService manages,
 * and forwards button taps such as answer, end, speaker, mute and hold to that service. In
 * onCreate it picks the incoming or outgoing layout from the service's callType and registers
 * callbacks that write the timer, credits and call status into text views. The proximity sensor
 * drives a wake lock while the activity is resumed and the speaker is off. On API 26 and up,
 * pressing back or leaving the app shrinks the call into picture-in-picture with the controls
 * hidden, and the controls return when the window is full size again.
 */
package com.welnora.mcc.twilio

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.widgets.ElasticLayout
import com.skyfishjy.library.RippleBackground

class CallingActivity : AppCompatActivity(), SensorEventListener {

    /**
     * Holds the stream that volume keys controlled before this screen took over, so onDestroy can
     * put it back.
     */
    private var savedVolumeControlStream = 0
    /**
     * Null below API 26, where picture-in-picture is never entered, so the non-null assertion in
     * minimize is only reached when this builder exists.
     */
    private val mPictureInPictureParamsBuilder = if (Build.VERSION.SDK_INT >= 26) {
        PictureInPictureParams.Builder()
    } else null

    /**
     * Set in initSensor, which onCreate reaches even when handleActions has called finish(), so
     * onDestroy can read it. It is acquired and released only in onSensorChanged.
     */
    private lateinit var wakeLock: PowerManager.WakeLock
    private lateinit var sensorManager: SensorManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("CallingActivity", "onCreate")
        setContentView(R.layout.activity_calling)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        savedVolumeControlStream = volumeControlStream
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        handleActions()
        // If no service instance exists, no callbacks are registered and the text views keep their
        // layout values. Each callback wraps its view update in runOnUiThread, so the update runs
        // on the main thread whatever thread the service calls from.
        TwilioCallingService.get()?.also {
            it.bindActivity(this@CallingActivity)
            it.onTimeTick {
                runOnUiThread {
                    findViewById<TextView>(R.id.tickTimer).text = it
                }
            }
            it.creditChangeListener {
                runOnUiThread {
                    findViewById<TextView>(R.id.textCredits).text = it
                }
            }
            it.onCallStatusChanged {
                runOnUiThread {
                    findViewById<TextView>(R.id.callStatus).text = it
                }
            }
        }
        renderUI()
        initSensor()
    }

    private fun renderUI() {
        // With no userInfo the name and picture stay as the layout sets them. A non-empty image
        // URL is loaded as a circle-cropped picture. Otherwise only the exact string "Female"
        // picks the female icon, and any other gender, including null, gets the male icon.
        TwilioCallingService.userInfo?.also { info ->
            findViewById<TextView>(R.id.textViewName2).text = info.name.toString()
            if (!TextUtils.isEmpty(info.image)) {
                Glide.with(this)
                    .load(info.image)
                    .transform(CircleCrop())
                    .into(findViewById<AppCompatImageView>(R.id.imageViewProfile2))
            } else {
                if (info.gender == "Female") {
                    findViewById<AppCompatImageView>(R.id.imageViewProfile2).setImageResource(
                        R.drawable.ic_female
                    )
                } else {
                    findViewById<AppCompatImageView>(R.id.imageViewProfile2).setImageResource(
                        R.drawable.ic_male
                    )
                }
            }
        }
    }

    private fun handleActions() {
        // Any callType other than the two known ones closes the screen. onNewIntent runs this
        // again, so a new intent can switch the layout.
        when (TwilioCallingService.callType) {
            "ACTION_INCOMING_CALL" -> {
                updateIncomingUI()
            }
            "ACTION_OUTGOING_CALL" -> {
                updateOutGoingUI()
            }
            else -> finish()
        }
    }

    private fun initSensor() {
        // Falls back to the proximity screen-off wake lock level when the lookup fails
        val field = try {
            PowerManager::class.java.javaClass.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK").getInt(null)
        } catch (ignored: Throwable) {
            32
        }
        // The lock is only created here. It does not hold until a near proximity reading arrives.
        wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            field,
            "CallingActivity"
        )
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Registration errors are swallowed, so a device without a proximity sensor keeps the screen
     * on as normal.
     */
    private fun enableSensor(enable: Boolean) {
        try {
            if (enable) {
                sensorManager.registerListener(
                    this, sensorManager.getDefaultSensor(
                        Sensor.TYPE_PROXIMITY
                    ), SensorManager.SENSOR_DELAY_NORMAL
                )
            } else {
                sensorManager.unregisterListener(this)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun setControlVisibility(visibility: Int) {
        findViewById<ElasticLayout>(R.id.frameSpeaker).visibility = visibility
        findViewById<ElasticLayout>(R.id.frameMute).visibility = visibility
        findViewById<TextView>(R.id.textView29).visibility = visibility
        findViewById<TextView>(R.id.textView30).visibility = visibility
        findViewById<ElasticLayout>(R.id.btnEnd).visibility = visibility
        findViewById<LinearLayout>(R.id.creditsHolder).visibility = visibility
        // GONE also scales view4 to 60% to fit the small picture-in-picture window. Any other
        // visibility restores full size.
        if (visibility == View.GONE) {
            findViewById<FrameLayout>(R.id.view4).apply {
                scaleX = .6F
                scaleY = .6F
            }
        } else {
            findViewById<FrameLayout>(R.id.view4).apply {
                scaleX = 1F
                scaleY = 1F
            }
        }
    }

    private fun updateIncomingUI() {
        findViewById<ConstraintLayout>(R.id.incomingCallView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.outgoingCallView).visibility = View.GONE
        findViewById<RippleBackground>(R.id.profileImgBg).startRippleAnimation()
    }

    private fun updateOutGoingUI() {
        setControlVisibility(View.VISIBLE)
        findViewById<ConstraintLayout>(R.id.incomingCallView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.outgoingCallView).visibility = View.VISIBLE
        findViewById<RippleBackground>(R.id.profileImgBg).stopRippleAnimation()

        // Setting the base to the current elapsed time makes the chronometer count from zero.
        // Answering calls this method again, which restarts the count.
        findViewById<Chronometer>(R.id.chronometer).setBase(SystemClock.elapsedRealtime())
        findViewById<Chronometer>(R.id.chronometer).start()
    }

    override fun onStart() {
        super.onStart()
        Log.e("CallingActivity", "onStart")
    }

    override fun onRestart() {
        super.onRestart()
        Log.e("CallingActivity", "onRestart")
        // Coming back to the activity while it is not in picture-in-picture restores the controls
        // that minimize hid.
        if (Build.VERSION.SDK_INT >= 26 && !isInPictureInPictureMode) {
            setControlVisibility(View.VISIBLE)
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("CallingActivity", "onStop")
    }

    override fun onDestroy() {
        // The sensor is turned off before the wake lock is released so that a late reading cannot
        // acquire the lock again. Releasing only when held avoids an exception from releasing an
        // unheld lock.
        enableSensor(false)
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
        volumeControlStream = savedVolumeControlStream
        Log.e("CallingActivity", "onDestroy")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Log.e("CallingActivity", "onResume")
        try {
            // Any failure, including a missing profile, leaves the credits text as it was.
            findViewById<TextView>(R.id.textCredits).text = App.get().myProfile!!.credits.toString()
        } catch (ignored: Exception) {
        }
        // The sensor listens only while resumed and off speaker; onPause unregisters it.
        enableSensor(!isSpeakerOn)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        Log.e("CallingActivity", "is Activity PIP mode: $isInPictureInPictureMode")
        // Leaving picture-in-picture brings back the controls that minimize hid.
        if (!isInPictureInPictureMode) {
            setControlVisibility(View.VISIBLE)
        }
    }

    private fun minimize() {
        setControlVisibility(View.GONE)
        if (Build.VERSION.SDK_INT >= 26) {
            // A 200 by 200 ratio gives a square picture-in-picture window.
            val rational = Rational(200, 200)
            mPictureInPictureParamsBuilder?.setAspectRatio(rational)?.build()
            enterPictureInPictureMode(mPictureInPictureParamsBuilder!!.build())
        }
    }

    override fun onBackPressed() {
        Log.e("CallingActivity", "onBackPressed")
        // On API 26 and up, back keeps the call running in a small window instead of closing the
        // activity.
        if (Build.VERSION.SDK_INT >= 26) {
            minimize()
        } else {
            super.onBackPressed()
        }
    }

    override fun onUserLeaveHint() {
        Log.e("CallingActivity", "onUserLeaveHint")
        // Leaving the app, for example with the home button, also minimizes into
        // picture-in-picture rather than just stopping the activity.
        if (Build.VERSION.SDK_INT >= 26) {
            minimize()
        } else {
            super.onUserLeaveHint()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("CallingActivity", "onPause")
        enableSensor(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("CallingActivity", "onNewIntent")
        handleActions()
    }

    fun rejectCall(view: View) {
        TwilioCallingService.get()?.rejectCall()
    }

    fun endCall(view: View) {
        TwilioCallingService.get()?.endCall()
    }

    fun answerCall(v: View) {
        TwilioCallingService.get()?.answerCall()
        // The layout switches to the in-call view straight away rather than waiting for a status
        // callback.
        updateOutGoingUI()
    }

    /**
     * Starts off, so onResume enables the proximity sensor on first show.
     */
    var isSpeakerOn: Boolean = false
    fun onSpeakerClick(view: View) {
        isSpeakerOn = !isSpeakerOn
        TwilioCallingService.get()?.switchSpeaker(isSpeakerOn)
        findViewById<AppCompatImageView>(R.id.imgSpeaker)
            .setImageResource(if(isSpeakerOn) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off)

        // On speaker the phone is not held to the ear, so proximity no longer turns the screen
        // off. Turning the speaker off registers the sensor again.
        enableSensor(!isSpeakerOn);

    }

    fun onMicClick(view: View) {
        TwilioCallingService.get()?.mute()
        // The icon is chosen from isMute as read after mute() returns, so it reflects the
        // service's state rather than a flag kept here.
        findViewById<AppCompatImageView>(R.id.imgMic)
            .setImageResource(if(TwilioCallingService.get()?.isMute == true) R.drawable.ic_mic_on else R.drawable.ic_mute_off)
    }

    fun onHold(view: View) {
        TwilioCallingService.get()?.hold()
        // As with mute, the icon follows the service's isHold value read after hold().
        findViewById<AppCompatImageView>(R.id.imgHold)
            .setImageResource(if(TwilioCallingService.get()?.isHold == false) R.drawable.ic_hold else R.drawable.ic_unhold)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val sensor = event.sensor
        if (sensor.type == Sensor.TYPE_PROXIMITY) {
            try {
                val distance = event.values[0]
                // Only a reading of exactly 0, meaning something is close, acquires the lock. Any
                // other value releases it, so moving the phone away from the ear turns the screen
                // back on.
                if (distance == 0F) {
                    if (!wakeLock.isHeld) {
                        wakeLock.acquire()
                    }
                } else {
                    if (wakeLock.isHeld) {
                        wakeLock.release()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Required by SensorEventListener. Accuracy changes do not affect the wake lock.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
