/*
 * One callback class whose type code picks the job. Code 0 stores a fetched AppUpdateInfo and
 * shows or hides the update banner, 1 handles a back press, 2 reacts to an update already under
 * way, and any other code marks a notification as seen. The argument and host are cast to whatever
 * each branch expects, so a mismatched code, argument or activity throws ClassCastException.
 */
package com.welnora.mcc.ui.feature.home.base

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.welnora.mcc.R
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.NotificationStore
import com.welnora.mcc.data.remote.domain.NotificationModel
import com.welnora.mcc.ui.dialog.ExitAppDialog
import com.welnora.mcc.ui.feature.call.manager.CallStateManager

class HomeActivityCallback(val at: AppCompatActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        when (type) {
            0 -> {
                (at as HomeActivity).apply {
                    val info = p1 as AppUpdateInfo
                    appUpdateInfo = info

                    // The banner shows only when an update is available and the flexible type is
                    // allowed for it; every other availability hides it.
                    val allowed = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())

                    if (allowed) showUpdateBanner() else hideUpdateBanner()
                }
            }
            1 -> {
                val remote = (at as HomeActivity)
                val cback = (p1 as OnBackPressedCallback)
                try {
                    when {
                        // On the home tab a back press offers the exit dialog unless an audio or
                        // video call is running, in which case it does nothing; on any other tab
                        // it goes back to home.
                        remote.binding.navView.selectedItemId == R.id.nav_home -> {
                            if (!CallStateManager.isAudioOrVideoCall()) {
                                ExitAppDialog(remote).show()
                            }
                        }

                        else -> {
                            remote.selectHomeTab()
                        }
                    }
                } catch (e: Exception) {
                    log("Exception", e.message.toString())
                }
            }

            2->{
                val activity = (at as HomeActivity)

                val state = p1 as AppUpdateInfo
                // The two checks are independent: a finished download shows the restart banner,
                // and an immediate update in progress is resumed through updateFlowStarter with
                // request code 0.
                if(state.installStatus() == InstallStatus.DOWNLOADED){
                    activity.showRestartBanner()
                }
                if(state.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                    activity.appUpdateManager.startUpdateFlowForResult(
                        state,
                        activity.updateFlowStarter,
                        AppUpdateOptions.newBuilder(
                            AppUpdateType.IMMEDIATE
                        ).build(),
                        0
                    )
                }
            }

            else -> {
                (at as NotificationActivity).apply {
                    val model = (p1 as NotificationModel)

                    // The local store is marked seen for every notification, but the view model is
                    // told only for server notifications, where a null from also counts as server.
                    NotificationStore.updateStatus(model.id, "seen")
                    if (model.from == null || model.from == "server") {
                        viewModel.apply {
                            val id = model.id
                            seenNotification(id)
                        }
                    }
                }

            }
        }

    }
}
