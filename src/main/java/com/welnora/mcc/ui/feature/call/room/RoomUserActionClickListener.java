/*
 * Click handler that sends a friend request for a room user, with callback code 6, only when
 * neither the host nor the co-host flag is set; if either flag is set, the click does nothing.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.view.View;

import com.welnora.mcc.data.remote.domain.AudRoomUser;

public final class RoomUserActionClickListener implements View.OnClickListener {
    public final boolean isHost;
    public final boolean isCoHost;
    public final MyAudioRoomActivity activity;
    public final AudRoomUser user;

    public RoomUserActionClickListener(boolean isHost, boolean isCoHost, MyAudioRoomActivity activity, AudRoomUser user) {
        this.isHost = isHost;
        this.isCoHost = isCoHost;
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag;
        defaultFlag = MyAudioRoomActivity.DEFAULT_FLAG;
        // Both flags are fixed when the listener is built, so a later role change takes effect
        // only once a new listener is created.
        if (!isHost && !isCoHost) {
            activity.sendFriendRequest(user, new MyAudioRoomCallback(activity, 6));
        }
    }
}
