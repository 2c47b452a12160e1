/*
 * Maps Play Core install-state changes onto the update banner of the HomeActivity it holds. A
 * finished download shows the restart banner, and an ongoing download shows the banner with a
 * progress bar and no update button. Installed or failed hides the banner, and a cancel shows the
 * update offer again; any other status leaves the banner as it is.
 */
package com.welnora.mcc.ui.feature.home.base

import android.view.View
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.welnora.mcc.R

class AppUpdateStateListener(val activity: HomeActivity) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                activity.showRestartBanner()
            }
            InstallStatus.DOWNLOADING -> {
                activity.binding.inAppUpdateContainer.visibility = View.VISIBLE
                activity.binding.txtInfo.text = activity.getString(R.string.downloading_update)
                activity.binding.updateProgressBar.visibility = View.VISIBLE
                activity.binding.btnUpdate.visibility = View.GONE
                activity.binding.btnUpdate.setOnClickListener(null)
            }
            InstallStatus.INSTALLED, InstallStatus.FAILED -> {
                activity.hideUpdateBanner()
            }
            InstallStatus.CANCELED -> {
                activity.showUpdateBanner()
            }
        }
    }
}
