package com.welnora.mcc.activities

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Has no layout; it only drives the in-app update flow.
 */
class AppUpdateFlexible: AppCompatActivity() {

    companion object {
        /**
         * Tags the update flow so onActivityResult can tell its result from others.
         */
        private const val REQ_CODE_VERSION_UPDATE = 530
    }

    private var appUpdateManager: AppUpdateManager? = null
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkForAppUpdate()
    }

    /**
     * Unregistering before super lets the listener go before the activity is torn down.
     */
    override fun onDestroy() {
        unregisterInstallStateUpdListener()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // onResume always follows onCreate, so appUpdateManager is already set when this
        // dereferences it with !!.
        checkNewAppVersionState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            // A cancelled or failed flow stops the listener; on RESULT_OK it stays registered so a
            // flexible download can still report DOWNLOADED.
            if (resultCode != RESULT_OK) {
                unregisterInstallStateUpdListener()
            }
        }
    }

    private fun checkForAppUpdate() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Returns a task that you use to check for an update.
        val appUpdateInfo = appUpdateManager!!.appUpdateInfo
        // Create a listener to track request state updates.
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            // Unregister once the update has been downloaded.
            if (state.installStatus() == InstallStatus.DOWNLOADED)
                popupSnackbarForCompleteUpdateAndUnregister()
        }
        // Checks that the platform will allow the specified type of update.
        appUpdateInfo.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Request the update.
                if (it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Before starting an update, register a listener for updates.
                    appUpdateManager!!.registerListener(installStateUpdatedListener!!)
                    // Start an update.
                    startAppUpdateFlexible(it)
                } else if (it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Start an update.
                    startAppUpdateImmediate(it)
                }
            }
        }
    }

    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                this,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            // The flow never started, so the listener registered just before it is removed.
            e.printStackTrace()
            unregisterInstallStateUpdListener()
        }
    }

    /**
     * Unregisters the install state listener once the update is downloaded.
     */
    private fun popupSnackbarForCompleteUpdateAndUnregister() {
        unregisterInstallStateUpdListener()
    }

    /**
     * Checks that the update is not stalled during 'onResume()'.
     */
    private fun checkNewAppVersionState() {
        appUpdateManager!!
            .appUpdateInfo
            .addOnSuccessListener {
                // Also catches a download that finished while the activity was in the background.
                if (it.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdateAndUnregister()
                }
                //IMMEDIATE:
                if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    startAppUpdateImmediate(it)
                }
            }
    }

    private fun unregisterInstallStateUpdListener() {
        // Both null checks let this run from onDestroy or onActivityResult even if setup never
        // registered anything.
        if (appUpdateManager != null && installStateUpdatedListener != null)
            appUpdateManager!!.unregisterListener(installStateUpdatedListener!!)
    }
}
