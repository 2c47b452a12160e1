/*
 * Suspends collecting the call's status, handing each state to AudioCallCallStateCollector.
 */
package com.welnora.mcc.ui.feature.call.audio

internal suspend fun AudioCallViewModel.observeRunningCall(callId: Int) {
  callRepository.findCallStatus(callId).collect(AudioCallCallStateCollector(this))
}
