package com.welnora.mcc.ui.feature.main

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Starts the forced (immediate) Play update. When Play has no update to offer or cannot be
 * reached, the update flow emits false and the start goes on as without an update.
 */
internal fun MainViewModel.startUpdate(launcher: ActivityResultLauncher<IntentSenderRequest>, activity: Activity) {
    appUpdateManager.appUpdateInfo
        .addOnSuccessListener(MultiCallback(2, { result: Any ->
            val info = result as AppUpdateInfo
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    info,
                    { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                        launcher.launch(
                            IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent)
                                .setFlags(flagsValues, flagsMask).build()
                        )
                    },
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                    0
                )
            } else startUpdateFlow()
        }))
        .addOnFailureListener(MultiCallback(1, this))
}

/**
 * Installs an update that finished downloading while the app was in the background.
 */
internal fun MainViewModel.completeUpdate(launcher: ActivityResultLauncher<IntentSenderRequest>, activity: Activity) {
    appUpdateManager.completeUpdate()
}
