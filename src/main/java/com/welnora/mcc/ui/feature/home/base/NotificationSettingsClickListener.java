/*
 * Dialog button handler for HomeActivity that opens the system notification settings for this app.
 * Mode 0 opens the settings page of the calls channel; any other mode opens the app-wide
 * notification page.
 */
package com.welnora.mcc.ui.feature.home.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    public NotificationSettingsClickListener(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog's which argument is ignored; only the mode fixed at construction picks the
        // screen, so mode 1 or 5 both reach the default branch.
        switch (mode) {
            case 0: {
                try {
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, "mcc.calls");
                    activity.startActivity(intent);
                } catch (Exception e) { }
                break;
            }
            default: {
                try {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    activity.startActivity(intent);
                } catch (Exception e) { }
            }
        }
    }
}
