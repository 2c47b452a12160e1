/*
 * Shows a welcome dialog on a transparent window background, whose close icon and redeem button
 * both only dismiss it; neither button triggers any other action here.
 */
package com.welnora.mcc.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import com.welnora.mcc.R
import com.welnora.mcc.widgets.ElasticLayout

class WelcomeDialog(val activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.welcome_alert_layout)
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { dismiss() }
        findViewById<ElasticLayout>(R.id.btnRedeem).setOnClickListener { dismiss() }
    }
}
