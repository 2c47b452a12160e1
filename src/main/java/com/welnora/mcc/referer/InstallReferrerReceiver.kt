/*
 * A broadcast receiver that reads the "referrer" string extra; the safe call tolerates a null
 * intent.
 */
package com.welnora.mcc.referer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class InstallReferrerReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.getStringExtra("referrer")
    }


}
