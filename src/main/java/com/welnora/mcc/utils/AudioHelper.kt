/*
 * Context extensions that put the device audio into call mode with transient focus and later undo
 * it. setAudioFocus and setAudioFocus2 request focus and set MODE_IN_COMMUNICATION, and
 * clearAudioFocus restores MODE_NORMAL and gives focus back. The one shared state is focusRequest,
 * which setAudioFocus2 sets on O and later and clearAudioFocus consumes, so a clear should follow
 * the matching set.
 */
package com.welnora.mcc.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

object AudioHelper {
    private var focusRequest: AudioFocusRequest? = null

    fun Context.setAudioFocus() {
        val audioManager: AudioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The null listener means no focus changes are reported, and whether focus was granted or
        // denied is not checked.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    fun Context.setAudioFocus2(isSpeakerphoneOn: Boolean) {
        val audioManager: AudioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // On O and later the mode and speakerphone are set at request time, and speakerphone is
        // set again whenever the focus listener fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    .setOnAudioFocusChangeListener { audioManager.isSpeakerphoneOn = isSpeakerphoneOn }
                    .build()
            // Stored so clearAudioFocus can abandon this exact request; a later call replaces the
            // stored one.
            focusRequest = request
            audioManager.requestAudioFocus(request)
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = isSpeakerphoneOn
        } else {
            // Before O, focus is requested by stream type, the same way as in setAudioFocus.
            audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

            audioManager.isSpeakerphoneOn = isSpeakerphoneOn
        }
    }

    /**
     * Resets the mode first, then abandons focus with a null listener to match the null-listener
     * requests above, and abandons any focus request object held from setAudioFocus2.
     */
    fun Context.clearAudioFocus() {
        val audioManager: AudioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_NORMAL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            // Cleared so a second clear does not abandon the same request again.
            focusRequest = null
        }
        audioManager.abandonAudioFocus(null)
    }
}
