package com.welnora.mcc.ui.feature.call.rating;

import android.app.Activity;
import android.view.View;

/**
 * Click handler for RoomSummaryActivity. Every action value finishes the activity.
 */
public final class RoomSummaryClickListener implements View.OnClickListener {
    public final int action;
    public final RoomSummaryActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Activity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }

    public RoomSummaryClickListener(RoomSummaryActivity roomSummaryActivity, int i) {
        this.action = i;
        this.activity = roomSummaryActivity;
    }
}
