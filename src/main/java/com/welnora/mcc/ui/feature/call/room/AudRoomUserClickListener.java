/*
 * Click handler that sends a friend request for one room user through the room activity, unless
 * the activity reports that user as already a friend or already requested. The action code picks
 * the callback code passed along: action 0 passes 5, and any other action passes 3.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.view.View;

import com.welnora.mcc.data.remote.domain.AudRoomUser;

public final class AudRoomUserClickListener implements View.OnClickListener {
    public final int action;
    public final MyAudioRoomActivity activity;
    public final AudRoomUser user;

    public AudRoomUserClickListener(MyAudioRoomActivity activity, AudRoomUser user, int action) {
        this.action = action;
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag;
        switch (action) {
            case 0:
                defaultFlag = MyAudioRoomActivity.DEFAULT_FLAG;
                // Checking first means a repeat click on the same user sends no second request;
                // when the check is true the click ends with nothing done.
                if (!activity.isFriendOrRequested(user)) {
                    activity.sendFriendRequest(user, new MyAudioRoomCallback(activity, 5));
                    return;
                }
                return;
            default:
                defaultFlag = MyAudioRoomActivity.DEFAULT_FLAG;
                if (!activity.isFriendOrRequested(user)) {
                    activity.sendFriendRequest(user, new MyAudioRoomCallback(activity, 3));
                    return;
                }
                return;
        }
    }
}
