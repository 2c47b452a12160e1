/*
 * Click handler for the avatar chooser screen: action 0 closes the screen with no result, and any
 * other action returns the activity's avatar URL under the extra key "avatar" before closing.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.content.Intent;
import android.view.View;

public final class AvatarChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseRoomAvatarActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultFlag;
        Intent resultIntent;
        switch (action) {
            case 0:
                defaultFlag = ChooseRoomAvatarActivity.DEFAULT_VALUE3;
                activity.finish();
                break;
            default:
                defaultFlag = ChooseRoomAvatarActivity.DEFAULT_VALUE3;
                resultIntent = new Intent();
                resultIntent.putExtra("avatar", activity.getAvatarUrl());
                // -1 is Activity.RESULT_OK, so the caller sees the avatar extra only on this path;
                // the action 0 path leaves whatever result was set before.
                activity.setResult(-1, resultIntent);
                activity.finish();
                break;
        }
    }

    public AvatarChoiceClickListener(ChooseRoomAvatarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
