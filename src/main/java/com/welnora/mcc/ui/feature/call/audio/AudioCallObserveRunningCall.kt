package com.welnora.mcc.ui.feature.call.audio

internal suspend fun AudioCallViewModel.observeRunningCall(callId: Int) {
  callRepository.callStatusFlow(callId).collect(AudioCallCallStateCollector(this))
}
