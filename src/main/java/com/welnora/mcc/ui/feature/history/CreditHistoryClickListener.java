/*
 * Handles clicks on the credit history screen by an action code fixed at construction: code 0
 * opens the help screen with a scene transition, and any other code shares an invitation. The
 * invite text comes from the settings model read through AppUtils. It is joined as description, a
 * newline, then link, and is sent out through a plain-text send chooser.
 */
package com.welnora.mcc.ui.feature.history;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import com.welnora.mcc.app.core.App;
import com.welnora.mcc.app.firebase.AppUtils;
import com.welnora.mcc.data.remote.domain.AppSettingModel;
import com.welnora.mcc.ui.feature.help.HelpActivity;

public final class CreditHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final CreditHistoryActivity activity;

    public CreditHistoryClickListener(CreditHistoryActivity creditHistoryActivity, int action) {
        this.action = action;
        this.activity = creditHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CreditHistoryActivity activity = this.activity;
        switch (action) {
            case 0:
                int helpValue = CreditHistoryActivity.ZERO_VALUE;
                // Help opens only while the activity is neither finishing nor destroyed; a failed
                // start is logged and reported in a short toast rather than crashing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Intent intent = new Intent(activity, HelpActivity.class);
                    try {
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
                int shareValue = CreditHistoryActivity.ZERO_VALUE;
                App app = App.Companion.getInstance();
                AppSettingModel appSettingModel = AppUtils.getAppSettingModel();
                String inviteLink = "";
                // Both parts stay empty when no settings model is available.
                String inviteDescription = appSettingModel != null ? appSettingModel.getInviteDescription() : "";
                if (appSettingModel != null) {
                    inviteLink = appSettingModel.getInviteLink();
                }
                // For example, a description of "Join us" and a link of "L" give "Join us", a
                // newline, then "L".
                String shareText = inviteDescription + "\n" + inviteLink;
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "MCC Invitation");
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                shareIntent.setType("text/plain");
                // The chooser has no title and lets the user pick which app receives the subject
                // and text extras.
                activity.startActivity(Intent.createChooser(shareIntent, null));
                break;
        }
    }
}
