// Stand-in for the Agora RTC engine (its native engine cannot load on the JVM): it sends and receives no media, and
// reports joining, the remote user and their video, the local camera state and the data stream through the app's
// event handler.
// The remote user is the call's other party: the replacement backend (stubs/backend, Api.agoraToken) writes its
// uniqueId as the last field of the channel token it mints for a call's room ("channel:uid:expiry:peer", base64url
// before the "."); a channel of no call has no other member, so no remote user joins.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {

    private static final long REMOTE_JOIN_DELAY_MS = 1000;
    private static final int REMOTE_VIDEO_STATE_DECODING = 2;
    private static final int LOCAL_VIDEO_STOPPED = 0;
    private static final int LOCAL_VIDEO_CAPTURING = 1;

    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextStreamId = 1;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        instance = new RtcEngine(config.mEventHandler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.mainHandler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        mainHandler.post(() -> handler.onJoinChannelSuccess(channelName, uid, 0));
        String[] claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[0]), StandardCharsets.UTF_8).split(":");
        if (claims.length == 4) {
            int peer = Integer.parseInt(claims[3]);
            mainHandler.postDelayed(() -> {
                handler.onUserJoined(peer, (int) REMOTE_JOIN_DELAY_MS);
                handler.onRemoteVideoStateChanged(peer, REMOTE_VIDEO_STATE_DECODING, 0, 0);
            }, REMOTE_JOIN_DELAY_MS);
        }
        return 0;
    }

    public int leaveChannel() {
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public int createDataStream(boolean reliable, boolean ordered) {
        return nextStreamId++;
    }

    public int sendStreamMessage(int streamId, byte[] message) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        reportLocalVideo(enabled ? LOCAL_VIDEO_CAPTURING : LOCAL_VIDEO_STOPPED);
        return 0;
    }

    public int startPreview() {
        reportLocalVideo(LOCAL_VIDEO_CAPTURING);
        return 0;
    }

    public int stopPreview() {
        reportLocalVideo(LOCAL_VIDEO_STOPPED);
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int enableFaceDetection(boolean enabled) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    private void reportLocalVideo(int state) {
        mainHandler.post(() -> handler.onLocalVideoStateChanged(
                Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY, state, 0));
    }
}
