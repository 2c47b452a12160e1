/*
 * Runnable that submits a fixed user list to the private call screen's adapter when run, and does
 * nothing if the activity is by then finishing or destroyed.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.remote.domain.ActiveUserModel

class UserListUpdater(private val activity: PrivateCallActivity, private val users: List<ActiveUserModel>) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.userAdapter.submitList(users)
        }
    }
}
