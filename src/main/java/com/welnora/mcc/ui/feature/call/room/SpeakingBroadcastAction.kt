package com.welnora.mcc.ui.feature.call.room

/**
 * When enabled, shows the speaking indicator for the local user and sends
 * the matching channel message to everyone in the room.
 */
class SpeakingBroadcastAction(
    private val enabled: Boolean,
    private val activity: MyAudioRoomActivity
) {
    operator fun invoke() {
        // When disabled, neither the indicator nor the message is produced.
        if (enabled.not()) return

        activity.showSpeakingIndicator(activity.localUid)
        // Overrides only action and type.
        val message = activity.buildChannelData().copy(action = 1, type = "13")
        activity.roomViewModel.sendMessageToAll(message)
    }
}
