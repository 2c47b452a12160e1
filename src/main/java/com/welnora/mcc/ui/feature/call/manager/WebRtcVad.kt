package com.welnora.mcc.ui.feature.call.manager

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Voice activity detection on the microphone: reads 20 ms frames of 16 kHz mono PCM and reports
 * through [onSpeech], on the main thread, whenever speech starts or stops. A frame counts as speech
 * when its RMS level is above [threshold].
 */
class WebRtcVad(private val onSpeech: (Boolean) -> Unit) {
    private val sampleRate = 16000
    private val frameSize = 320
    private val threshold = 500.0
    private var job: Job? = null

    /** Starts listening in [scope]; a running detector is left as it is. */
    fun start(scope: CoroutineScope) {
        if (job?.isActive == true) return
        job = scope.launch(Dispatchers.IO) {
            val bufferSize = max(
                AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
                frameSize * 2
            )
            // Without the microphone permission or device nothing is detected.
            val record = try {
                AudioRecord(
                    MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize
                )
            } catch (e: SecurityException) {
                return@launch
            }
            if (record.state != AudioRecord.STATE_INITIALIZED) {
                record.release()
                return@launch
            }
            val frame = ShortArray(frameSize)
            var speaking = false
            try {
                record.startRecording()
                while (isActive) {
                    val read = record.read(frame, 0, frameSize)
                    if (read <= 0) break
                    val rms = sqrt((0 until read).sumOf { frame[it].toDouble() * frame[it] } / read)
                    val isSpeech = rms > threshold
                    if (isSpeech != speaking) {
                        speaking = isSpeech
                        withContext(Dispatchers.Main) { onSpeech(isSpeech) }
                    }
                }
            } finally {
                record.stop()
                record.release()
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
