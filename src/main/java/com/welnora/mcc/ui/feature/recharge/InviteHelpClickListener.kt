/*
 * Handles taps on an invite-or-help control, with the behaviour fixed by the action type given at
 * construction. Type 0 builds invite text from the stored app settings and offers it through the
 * system share chooser. Any other type opens HelpActivity with a scene transition.
 */
package com.welnora.mcc.ui.feature.recharge

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.ui.feature.help.HelpActivity

class InviteHelpClickListener(private val activity: InviteHelpSupportActivity, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            DEFAULT_INDEX -> {
                // The return inside this inline let exits onClick itself, not just the lambda, so
                // no share intent is built.
                val inviteText = activity.let {
                    val settings = it.safeStore.getAppSettings() ?: return
                    // With no settings stored yet there is no invite to share, so the tap
                    // does nothing.
                    settings.inviteDescription + "\n" + settings.inviteLink
                }

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, "MCC Invitation")
                intent.putExtra(Intent.EXTRA_TEXT, inviteText)
                intent.type = "text/plain"
                // With a null title the chooser uses its default heading.
                activity.startActivity(Intent.createChooser(intent, null))
            }

            else -> {
                // Avoids starting a screen from an activity that is already finishing or
                // destroyed.
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, HelpActivity::class.java)
                // If the start fails, the error is logged and a short toast is shown, so the tap
                // does not crash the screen.
                try {
                    activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Unable to open screen: HelpActivity", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
