/*
 * Plays a looping bundled tone for an incoming or outgoing call, and adjusts audio focus through
 * an AudioFocus wrapper when created and, optionally, when stopped.
 */
package com.welnora.mcc.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

class CallRinger(context: Context, type: Int) {
    private val manager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    var mPlayer: MediaPlayer? = null
    val focus: AudioFocus = AudioFocus(manager)

    companion object {
        const val INCOMING = 0
        const val OUTGOING = 1
    }

    init {
        val resourcePath = "android.resource://" + context.packageName + "/raw/"
        // Type 0, INCOMING, picks ringtone, and any other value picks outgoing_tone, but only 0
        // and 1 change focus below.
        val resource = if (type == 0) "ringtone" else "outgoing_tone"
        mPlayer = MediaPlayer.create(context, Uri.parse(resourcePath + resource))
        when (type) {
            0 -> focus.forRinger()
            1 -> focus.forCall()
        }
    }

    fun play() {
        // MediaPlayer.create returns null when it fails, and play also does nothing after stop.
        if (mPlayer != null) {
            mPlayer!!.isLooping = true
            mPlayer!!.start()
        }
    }

    fun stop(f: Int) {
        try {
            mPlayer?.let {
                Log.e("IncomingCallRinger", "Stopping ringer")
                it.stop()
                it.release()
            }
            // Only f equal to 1 changes focus; other values leave it untouched.
            when (f) {
                1 -> focus.forCall()
            }
            mPlayer = null
        } catch (e: Exception) {
            Log.e("IncomingCallRinger", "Unable to stop ringer: " + e.message)
        }
    }
}
