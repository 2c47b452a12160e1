package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.ui.dialog.FraudCallAlertDialog

/**
 * Receives the result of the permission request made for external users. The fraud alert dialog
 * follows only a granted request made right after login.
 */
class FraudCallCheckCallback(val alertEnabled: Boolean, val activity: HomeActivity) : (Boolean, List<String>) -> Unit {

    override fun invoke(flag: Boolean, list: List<String>) {
        val allowed = flag
        // The alert needs both a true result and alertEnabled.
        if (allowed && alertEnabled) {
            FraudCallAlertDialog(activity).show()
        }
    }
}
