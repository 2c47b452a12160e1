// Stand-in for the Jitsi Meet SDK's BroadcastIntentHelper (the SDK is not served): builds the action intents the conference view obeys.
package org.jitsi.meet.sdk;

import android.content.Intent;

public class BroadcastIntentHelper {

    static final String SET_AUDIO_MUTED = "org.jitsi.meet.SET_AUDIO_MUTED";
    static final String RETRIEVE_PARTICIPANTS_INFO = "org.jitsi.meet.RETRIEVE_PARTICIPANTS_INFO";
    static final String SEND_CHAT_MESSAGE = "org.jitsi.meet.SEND_CHAT_MESSAGE";

    public static Intent buildSetAudioMutedIntent(boolean muted) {
        return new Intent(SET_AUDIO_MUTED).putExtra("muted", muted);
    }

    public static Intent buildRetrieveParticipantsInfo(String requestId) {
        return new Intent(RETRIEVE_PARTICIPANTS_INFO).putExtra("requestId", requestId);
    }

    public static Intent buildSendChatMessageIntent(String to, String message) {
        return new Intent(SEND_CHAT_MESSAGE).putExtra("to", to).putExtra("message", message);
    }
}
