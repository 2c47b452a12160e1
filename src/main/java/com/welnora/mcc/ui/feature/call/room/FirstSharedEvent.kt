/*
 * Suspends until sharedEvents emits, then returns only that first channel event.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.data.remote.domain.ChannelDataModel
import kotlinx.coroutines.flow.first

internal suspend fun UserAudioRoomActivity.firstSharedEvent(): ChannelDataModel =
    sharedEvents.first()
