/*
 * Supplies the dialogs the PermissionX library shows during a runtime permission request: one
 * explains why the listed permissions are needed, and the other sends the user to system settings.
 * Both dialogs use the same OK and Cancel labels, which are read from the activity's resources
 * each time a dialog is built.
 */
package com.welnora.mcc.app.manager

import androidx.fragment.app.FragmentActivity

import com.welnora.mcc.R
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

class PermissionDialogCallback(private val activity: FragmentActivity): ExplainReasonCallback, ForwardToSettingsCallback {
    override fun onExplainReason(scope: ExplainScope, permissions: List<String>) {
        val message = activity.getString(R.string.permission_message)
        val positiveButton = activity.getString(R.string.ok)
        val negativeButton = activity.getString(R.string.cancel)
        scope.showRequestReasonDialog(permissions, message, positiveButton, negativeButton)
    }

    /**
     * PermissionX calls this for permissions it can no longer request in-app, so the message asks
     * the user to grant them manually.
     */
    override fun onForwardToSettings(scope: ForwardScope, permissions: List<String>) {
        val message = activity.getString(R.string.permission_message_manually)
        val positiveButton = activity.getString(R.string.ok)
        val negativeButton = activity.getString(R.string.cancel)
        scope.showForwardToSettingsDialog(permissions, message, positiveButton, negativeButton)
    }
}
