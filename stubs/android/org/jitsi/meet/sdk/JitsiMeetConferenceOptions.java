// Stand-in for the Jitsi Meet SDK's JitsiMeetConferenceOptions (the SDK is not served): the server, room and settings of a join.
package org.jitsi.meet.sdk;

import java.net.URL;
import java.util.HashMap;

public class JitsiMeetConferenceOptions {

    private URL serverURL;
    private String room;
    private JitsiMeetUserInfo userInfo;
    private boolean audioMuted;
    private final HashMap<String, Object> featureFlags = new HashMap<>();
    private final HashMap<String, Object> config = new HashMap<>();

    public URL getServerURL() {
        return serverURL;
    }

    public String getRoom() {
        return room;
    }

    public JitsiMeetUserInfo getUserInfo() {
        return userInfo;
    }

    public boolean getAudioMuted() {
        return audioMuted;
    }

    public static class Builder {

        private final JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions();

        public Builder setServerURL(URL url) {
            options.serverURL = url;
            return this;
        }

        public Builder setRoom(String room) {
            options.room = room;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            options.userInfo = userInfo;
            return this;
        }

        public Builder setAudioMuted(boolean muted) {
            options.audioMuted = muted;
            return this;
        }

        /**
         * The SDK keeps video-muted and audio-only as their own options; here they go into the
         * config map.
         */
        public Builder setVideoMuted(boolean muted) {
            options.config.put("startWithVideoMuted", muted);
            return this;
        }

        public Builder setAudioOnly(boolean audioOnly) {
            options.config.put("startAudioOnly", audioOnly);
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            options.featureFlags.put(flag, value);
            return this;
        }

        public Builder setConfigOverride(String key, String[] value) {
            options.config.put(key, value);
            return this;
        }

        public Builder setConfigOverride(String key, int value) {
            options.config.put(key, value);
            return this;
        }

        /**
         * Hands out the builder's one object, unlike the SDK's fresh copy, so later setters change
         * it.
         */
        public JitsiMeetConferenceOptions build() {
            return options;
        }
    }
}
