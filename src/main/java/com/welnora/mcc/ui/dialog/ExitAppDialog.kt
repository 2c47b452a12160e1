/*
 * Shows a title-less exit confirmation and places a medium-rectangle AdMob banner into its layout
 * when it is created. Cancel and the close image only dismiss the dialog. Exit dismisses it and
 * then finishes the activity together with the activities below it in its task. The overridden
 * dismiss destroys the banner on every one of these paths.
 */
package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.DialogExitBinding

class ExitAppDialog(
    @JvmField val activity: Activity
) : Dialog(activity) {

    lateinit var binding: DialogExitBinding

    private var adView : AdView? = null

    /**
     * Destroying the ad before the dialog goes away releases the AdView's resources on each
     * dismiss path.
     */
    override fun dismiss() {
        adView?.destroy()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_FLAG))
        val view = layoutInflater.inflate(R.layout.dialog_exit, null, false)
        binding = DialogExitBinding.bind(view)
        setContentView(binding.root)

        binding.adViewExit.removeAllViews()
        val adView = AdView(activity)
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
        adView.setAdUnitId(
            AppUtils.getAppSettingModel()?.adMobAdUnitID.orEmpty()
        )
        this.adView = adView
        binding.adViewExit.addView(adView)
        val adRequest = AdRequest.Builder().build()
        this.adView?.loadAd(adRequest)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnExit.setOnClickListener {
            dismiss()
            activity.finishAffinity()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
