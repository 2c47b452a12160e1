/*
 * Handles a permission request result for HomeActivity. A denial shows a toast, logs a
 * permission_denied event with the user name or an empty string, and closes the activity. A grant
 * checks notification settings and, if something is off, shows a dialog that leads to settings.
 */
package com.welnora.mcc.ui.feature.home.base

import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.welnora.mcc.app.firebase.FirebaseLogger
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.helper.Util

class PermissionResultCallback(val activity: HomeActivity) : (Boolean, List<String>) -> Unit {
    override fun invoke(allowed: Boolean, list: List<String>) {

        log("allowPermissions", "$allowed, $list")
        if (!allowed) {
            Util.showToast(activity, "User permissions is denied!")
            FirebaseLogger.logCallEvent("permission_denied", "user_permission_error", activity.safeStore.getUserProfile()?.userName ?: "", "")
            activity.finish()
        } else {

            val manager = NotificationManagerCompat.from(activity)
            val notificationsEnabled = manager.areNotificationsEnabled()
            // App-wide notifications are checked first, and the channel check runs only when they
            // are on, so each result shows at most one dialog.
            if (!notificationsEnabled) {

                AlertDialog.Builder(activity).setTitle("Notifications Disabled").setMessage("All notifications for this app are turned off. Please enable them in your app settings.").setPositiveButton("Go to Settings", NotificationSettingsClickListener(activity, 1)).setNegativeButton("Cancel", null).create().show()

            } else {

                val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = nm.getNotificationChannel("mcc.calls")
                // A missing channel raises nothing; only an existing mcc.calls channel set to
                // IMPORTANCE_NONE shows the calls dialog, whose settings button gets code 0
                // instead of the 1 used above.
                if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    AlertDialog.Builder(activity).setTitle("Call Notifications Off").setMessage("Incoming calls may not be displayed. Please enable the 'Calls' notification channel.")
                        .setPositiveButton("Go to Settings", NotificationSettingsClickListener(activity, 0)).setNegativeButton("Cancel", null).create().show()

                }
            }

        }
    }
}
