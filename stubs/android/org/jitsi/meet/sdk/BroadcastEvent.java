// Stand-in for the Jitsi Meet SDK's BroadcastEvent (the SDK is not served): an event the conference view broadcasts locally.
package org.jitsi.meet.sdk;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

public class BroadcastEvent {

    private final Type type;
    private final HashMap<String, Object> data = new HashMap<>();

    public BroadcastEvent(Intent intent) {
        type = Type.buildTypeFromAction(intent.getAction());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, extras.get(key));
            }
        }
    }

    public Type getType() {
        return type;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    /**
     * Only seven of the Jitsi SDK's event types are listed, so an action for another, such as
     * VIDEO_MUTED_CHANGED, gives a null type here.
     */
    public enum Type {
        CONFERENCE_JOINED,
        CONFERENCE_TERMINATED,
        AUDIO_MUTED_CHANGED,
        PARTICIPANT_JOINED,
        PARTICIPANT_LEFT,
        CHAT_MESSAGE_RECEIVED,
        PARTICIPANTS_INFO_RETRIEVED;

        private static final String PREFIX = "org.jitsi.meet.";

        public String getAction() {
            return PREFIX + name();
        }

        static Type buildTypeFromAction(String action) {
            for (Type type : values()) {
                if (type.getAction().equals(action)) {
                    return type;
                }
            }
            return null;
        }
    }
}
