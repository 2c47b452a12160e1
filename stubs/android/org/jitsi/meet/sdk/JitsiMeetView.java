// Stand-in for the Jitsi Meet SDK's conference view (the SDK is not served): it joins no server, and reports
// joining, one remote participant, mute changes, participant info and the end through the SDK's local broadcasts.
package org.jitsi.meet.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class JitsiMeetView extends FrameLayout {

    private static final String REMOTE_PARTICIPANT_ID = "remote";
    private static final long REMOTE_JOIN_DELAY_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String localParticipantId = Integer.toHexString(System.identityHashCode(this));
    private JitsiMeetConferenceOptions conference;

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BroadcastIntentHelper.SET_AUDIO_MUTED.equals(action)) {
                broadcast(new Intent(BroadcastEvent.Type.AUDIO_MUTED_CHANGED.getAction())
                        .putExtra("muted", String.valueOf(intent.getBooleanExtra("muted", false))));
            } else if (BroadcastIntentHelper.RETRIEVE_PARTICIPANTS_INFO.equals(action)) {
                JitsiMeetUserInfo user = conference.getUserInfo();
                String name = user == null ? "" : user.getDisplayName();
                String email = user == null ? "" : user.getEmail();
                String info = "[{participantId=" + localParticipantId + ", name=" + name + ", email=" + email
                        + ", role=participant, isLocal=true}, {participantId=" + REMOTE_PARTICIPANT_ID
                        + ", role=participant, isLocal=false}]";
                broadcast(new Intent(BroadcastEvent.Type.PARTICIPANTS_INFO_RETRIEVED.getAction())
                        .putExtra("participantsInfo", info)
                        .putExtra("requestId", intent.getStringExtra("requestId")));
            }
        }
    };

    public JitsiMeetView(Context context) {
        super(context);
    }

    public JitsiMeetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void join(JitsiMeetConferenceOptions options) {
        leave();
        conference = options;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastIntentHelper.SET_AUDIO_MUTED);
        filter.addAction(BroadcastIntentHelper.RETRIEVE_PARTICIPANTS_INFO);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(actionReceiver, filter);
        broadcast(new Intent(BroadcastEvent.Type.CONFERENCE_JOINED.getAction()).putExtra("url", conferenceUrl()));
        handler.postDelayed(() -> broadcast(new Intent(BroadcastEvent.Type.PARTICIPANT_JOINED.getAction())
                .putExtra("participantId", REMOTE_PARTICIPANT_ID)), REMOTE_JOIN_DELAY_MS);
    }

    public void abort() {
        if (conference != null) {
            String url = conferenceUrl();
            leave();
            broadcast(new Intent(BroadcastEvent.Type.CONFERENCE_TERMINATED.getAction()).putExtra("url", url));
        }
    }

    public void dispose() {
        leave();
    }

    private void leave() {
        handler.removeCallbacksAndMessages(null);
        if (conference != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(actionReceiver);
            conference = null;
        }
    }

    private String conferenceUrl() {
        return conference.getServerURL() + "/" + conference.getRoom();
    }

    private void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
