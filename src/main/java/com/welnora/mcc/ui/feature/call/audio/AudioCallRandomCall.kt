/*
 * Creates a room and hands each result state to AudioCallRandomCallCollector with this view.
 */
package com.welnora.mcc.ui.feature.call.audio

import org.jitsi.meet.sdk.JitsiMeetView

internal suspend fun AudioCallViewModel.collectRandomCall(jitsiMeetView: JitsiMeetView) {
  callRepository.createRoom().collect(AudioCallRandomCallCollector(this, jitsiMeetView))
}
