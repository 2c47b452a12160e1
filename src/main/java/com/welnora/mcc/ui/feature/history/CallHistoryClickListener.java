/*
 * Handles clicks on the call history screen, choosing behaviour by an action code fixed at
 * construction: code 0 opens the help screen and any other code closes the activity. Each button
 * gets its own instance holding the activity it acts on.
 */
package com.welnora.mcc.ui.feature.history;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import com.welnora.mcc.ui.feature.help.HelpActivity;

public final class CallHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final CallHistoryActivity activity;

    public CallHistoryClickListener(CallHistoryActivity callHistoryActivity, int action) {
        this.action = action;
        this.activity = callHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CallHistoryActivity activity = this.activity;
        switch (action) {
            case 0:
                int helpIndex = CallHistoryActivity.INITIAL_INDEX;
                // The launch is skipped when the activity is finishing or destroyed, so no new
                // screen is started from an activity that is going away.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Intent intent = new Intent(activity, HelpActivity.class);
                    try {
                        // Starts help with a scene transition built from this activity; if
                        // starting throws, the error is logged and a short toast is shown instead
                        // of crashing.
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to open screen: HelpActivity", 0).show();
                        break;
                    }
                }
                break;
            default:
                int backIndex = CallHistoryActivity.INITIAL_INDEX;
                activity.finish();
                break;
        }
    }
}
