package com.welnora.mcc.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welnora.mcc.R
import com.welnora.mcc.activities.BuyCreditsActivity
import com.welnora.mcc.activities.CreditHistoryActivity
import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.activities.MyProfileActivity
import com.welnora.mcc.activities.WebActivity
import com.welnora.mcc.app.App
import com.welnora.mcc.dialogs.AppInfoDialog
import com.welnora.mcc.utils.DynamicLinkHelper
import com.welnora.mcc.utils.Util
import com.welnora.mcc.widgets.ElasticLayout

/**
 * Hosted by HomeActivity only, since the back icon casts the activity to that type.
 */
class SettingFragment : Fragment() {
    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.setting_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ElasticLayout>(R.id.btnBuyCredit).setOnClickListener {
            startActivity(Intent(activity, BuyCreditsActivity::class.java))
        }

        requireView().findViewById<ConstraintLayout>(R.id.myProfile).setOnClickListener {
            startActivity(Intent(activity, MyProfileActivity::class.java))
        }

        requireView().findViewById<ConstraintLayout>(R.id.chatHistory).setOnClickListener {
            startActivity(Intent(activity, CreditHistoryActivity::class.java))
        }

        // Builds a short invite link, then opens the share chooser with it
        requireView().findViewById<ConstraintLayout>(R.id.invite).setOnClickListener {
            val dialog = Util.getProgress(requireActivity())
            // The progress dialog is dismissed first in the callback, so it closes on both success
            // and failure.
            DynamicLinkHelper.getShortLink { success, link ->
                dialog.dismiss()
                if (success) {
                    val description = App.get().appSetting?.inviteDescription + "\n" + link.toString()
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_SUBJECT, "MCC Invitation")
                    intent.putExtra(Intent.EXTRA_TEXT, description)
                    intent.type = "text/plain"
                    // A null title gives the system default chooser heading; the chooser is shown
                    // even when a default share app is set.
                    val shareIntent = Intent.createChooser(intent, null)
                    startActivity(shareIntent)
                } else {
                    Util.showAlert(requireActivity(), "MCC Invitation Failed!", "Unable to make share the app, Please try after some time.")
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.privacyPolicy).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    WebActivity::class.java
                ).putExtra("URL", App.get().appSetting?.privacyPolicyURL)
                    .putExtra("TITLE", "Privacy Policy")
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.termsCondition).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    WebActivity::class.java
                ).putExtra("URL", App.get().appSetting?.termsConditionURL)
                    .putExtra("TITLE", "Terms and Condition")
            )
        }

        requireView().findViewById<ConstraintLayout>(R.id.appInfo).setOnClickListener {
            AppInfoDialog(requireActivity()).show()
        }

        // Throws ClassCastException if this fragment is placed in any activity other than
        // HomeActivity.
        view.findViewById<AppCompatImageView>(R.id.icBack).setOnClickListener {
            (activity as HomeActivity).setHome()
        }
    }
}
