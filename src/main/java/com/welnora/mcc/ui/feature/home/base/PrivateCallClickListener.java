/*
 * Click handler shared by views in PrivateCallActivity; the action number fixed at construction
 * chooses the effect. Action 0 closes the activity, 1 opens BuyCreditsActivity, 2 opens
 * HelpActivity, and any other number asks the activity's view model to start an audio call. The
 * two screen launches use a scene transition animation, and if a launch fails the user sees a
 * short toast.
 */
package com.welnora.mcc.ui.feature.home.base;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.welnora.mcc.data.remote.domain.CallPayloadOut;
import com.welnora.mcc.ui.feature.call.util.CallMode;
import com.welnora.mcc.ui.feature.help.HelpActivity;
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity;

public final class PrivateCallClickListener implements View.OnClickListener {
    /**
     * Set by the creator; only 0, 1 and 2 have their own branches, and the clicked view plays no
     * part in the choice.
     */
    public final int action;
    public final PrivateCallActivity activity;

    public PrivateCallClickListener(PrivateCallActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                // Launching from a finishing or destroyed activity is skipped, so a late click
                // after the screen starts closing does nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Intent intent = new Intent(activity, BuyCreditsActivity.class);
                    try {
                        // If the launch throws, the stack trace is printed and a toast names the
                        // screen that could not open; nothing else happens.
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
                    } catch (Exception e) {
                        e.printStackTrace();
                        android.widget.Toast.makeText(activity, "Unable to open screen: BuyCreditsActivity", android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 2: {
                // Same lifecycle guard as the credits branch, so a late click cannot start
                // HelpActivity from a closing screen.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Intent intent = new Intent(activity, HelpActivity.class);
                    try {
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
                    } catch (Exception e) {
                        e.printStackTrace();
                        android.widget.Toast.makeText(activity, "Unable to open screen: HelpActivity", android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                // Every action other than 0, 1 and 2 lands here. The payload keeps its default
                // names and carries callee 0, the random call.
                activity.getViewModel().startCall(new CallPayloadOut("MCC User", "MCC User", "", "", 0), CallMode.AUDIO_CALL);
            }
        }
    }
}
