/*
 * Runs Play in-app updates for an activity. The first onResume with a non-null activity calls
 * initUpdate, which creates the manager and requests update info. When an update is available, it
 * starts an immediate flow if allowed, or otherwise a flexible one, all with request code 1220. A
 * registered install-state listener forwards each state to onStateUpdate until the download
 * completes. Later onResume calls request the info again to resume a developer-triggered update
 * and to react to one that is already downloaded.
 */
package com.welnora.mcc.app

import android.app.Activity
import android.content.IntentSender
import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.listener.StateUpdatedListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task

class PlayStoreUpdateManager() : StateUpdatedListener<Any>{
    /**
     * This stays null until initUpdate runs, and onResume uses that null so the manager is created
     * only once.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    /**
     * This is set true in initUpdate and never cleared, so it is true exactly when the manager
     * exists.
     */
    private var shouldCheckForUpdateOnPlayStore: Boolean = false

    private fun initUpdate(context: Activity) {
        appUpdateManager = AppUpdateManagerFactory.create(context)
        shouldCheckForUpdateOnPlayStore = true
        appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        // This listener and the one added below both run on the same successful result. One needs
        // IMMEDIATE allowed and the other needs it disallowed, so at most one flow starts.
        appUpdateInfoTask!!.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                Toast.makeText(context, "OnSuccess", Toast.LENGTH_LONG).show()

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Toast.makeText(context, "Update available", Toast.LENGTH_LONG).show()
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        Toast.makeText(context, "immediate Update", Toast.LENGTH_LONG).show()
                        try {
                            // Request code 1220 comes back to the activity's onActivityResult, and
                            // the flexible and resumed flows use the same code.
                            appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                context,
                                1220
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        }).addOnFailureListener { e -> e.printStackTrace() }

        val listener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                // The outer class is named because this object has its own onStateUpdate, so an
                // unqualified call would call itself.
                this@PlayStoreUpdateManager.onStateUpdate(state)
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    // Inside the object, this is the listener, so it stops receiving states once
                    // the update is downloaded.
                    appUpdateManager?.unregisterListener(this)
                }
            }
        }

        appUpdateManager!!.registerListener(listener)

        appUpdateInfoTask!!.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // Request the update.
                        try {
                            appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE,
                                context,
                                1220
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        })
    }


    fun onResume(activity: Activity?) {
        // A call without an activity creates nothing, and a later call with one still initializes.
        if (appUpdateManager == null && activity != null) {
            initUpdate(activity)
        }
        if (shouldCheckForUpdateOnPlayStore) {
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                    // This status means an immediate update was started earlier and has not
                    // finished, and starting the flow again brings its screen back. The activity
                    // must be non-null here.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        try {
                            appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                activity!!,
                                1220
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }

                    }
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        showSnackBarForUpdate()
                    }
                }
            })
        }

    }

    override fun onStateUpdate(state: Any) {
        // The cast throws ClassCastException for any state that isn't an InstallState.
        val installState = state as InstallState
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showSnackBarForUpdate()
        }
        installState.installStatus()
    }

    private fun showSnackBarForUpdate() {
    }
}
