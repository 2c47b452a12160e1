/*
 * Debounces a speaking signal into callbacks: a true is reported at once and repeated every 1500
 * ms while speech goes on, and a false is reported only after 500 ms pass without a new true. Two
 * main-dispatcher jobs share the speaking state: keepAliveJob repeats the true callback and
 * silenceJob delays the false one. reset cancels both and reports false if speaking.
 */
package com.welnora.mcc.ui.feature.call.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SpeakingSignalDebouncer(
    private val onSpeakingChanged: (Boolean) -> Unit
) {
    private val scope = CoroutineScope(Dispatchers.Main)

    private var speaking: Boolean? = null

    private val stopDelayMs = 500L
    private val keepAliveIntervalMs = 1500L

    private var silenceJob: Job? = null
    private var keepAliveJob: Job? = null

    fun setSpeaking(isSpeaking: Boolean) {
        if (isSpeaking) {
            // Acts only when not yet speaking or when a stop is pending; a true while already
            // speaking with no pending stop leaves the running keep-alive alone.
            if (speaking != true || silenceJob != null) {
                silenceJob?.cancel()
                silenceJob = null

                if (speaking != true) {
                    speaking = true
                    onSpeakingChanged(true)
                }

                keepAliveJob?.cancel()
                keepAliveJob = scope.launch {
                    while (isActive) {
                        delay(keepAliveIntervalMs)
                        onSpeakingChanged(true)
                    }
                }
            }
        } else {
            keepAliveJob?.cancel()
            keepAliveJob = null

            if (silenceJob == null && speaking == true) {
                silenceJob = scope.launch {
                    delay(stopDelayMs)
                    // For example, true and then false at 0 ms report false at 500 ms; a true
                    // before then cancels this job.
                    if (speaking != false) {
                        keepAliveJob?.cancel()
                        keepAliveJob = null

                        speaking = false
                        onSpeakingChanged(false)
                    }
                }
            }
        }
    }

    fun reset() {
        silenceJob?.cancel()
        keepAliveJob?.cancel()

        if (speaking == true) {
            onSpeakingChanged(false)
        }

        silenceJob = null
        keepAliveJob = null
        // Null means unknown, so the next true is reported again and a false is ignored.
        speaking = null
    }
}
