/*
 * Routes taps on the help screen by a fixed integer mode given at construction: mode 0 closes the
 * screen, modes 1 to 3 open a support form unless that category's daily count in the activity's
 * helpLimit is at its limit, and any other mode copies a support mail address to the clipboard.
 * Each form branch checks the limit first, then the host's lifecycle, then starts the form with a
 * scene transition, and shows a toast if starting throws.
 */
package com.welnora.mcc.ui.feature.help

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.R

/**
 * One instance is bound per view, and mode never changes after construction.
 */
class HelpClickListener(private var activity: HelpActivity, private val mode:Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){

            0 ->{
                activity.finish()

            }

            1 ->{

                // A null helpLimit enforces no limit, so the form opens; coin tickets pass while
                // the count is 0 or 1, and a count of 2 shows the alert instead.
                if (activity.helpLimit != null && activity.helpLimit!!.coinIssueCount >= 2){
                    // show alert
                    activity.showAlert(activity.getString(R.string.message_support_tickets_allowed_today))
                }else {
                    // A late tap on a finishing or destroyed host returns without starting
                    // anything.
                    if (activity.isFinishing || activity.isDestroyed){
                        return
                    }
                    val i =
                        Intent(activity, CoinNotReceivedActivity::class.java)
                    try {
                        // The transition bundle has no shared elements; any exception from
                        // starting is caught, so the user only sees a short toast naming the
                        // screen.
                        activity.startActivity(
                            i,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to open screen: CoinNotReceivedActivity",Toast.LENGTH_SHORT).show()
                    }
                }

            }

            2 ->{
                // Technical tickets stop at one: a count of 1 or more shows the same alert.
                if (activity.helpLimit != null && activity.helpLimit!!.techIssueCount >= 1){
                    // show alert
                    activity.showAlert(activity.getString(R.string.message_support_tickets_allowed_today))
                }else {

                    if (activity.isFinishing || activity.isDestroyed){
                        return
                    }

                    val intent = Intent(activity, TechnicalIssueActivity::class.java)
                    try {
                        activity.startActivity(
                            intent,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to open screen: TechnicalIssueActivity",Toast.LENGTH_SHORT).show()
                    }
                }
            }

            3 ->{
                // Trainer requests also stop at a count of 1.
                if (activity.helpLimit != null && activity.helpLimit!!.becomeTrainerCount >= 1){
                    // show alert
                    activity.showAlert(activity.getString(R.string.message_support_tickets_allowed_today))
                }else {

                    if (activity.isFinishing || activity.isDestroyed){
                        return
                    }
                    val i = Intent(
                        activity, BecomeTrainerActivity::class.java
                    )
                    try {
                        activity.startActivity(
                            i,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to open screen: BecomeTrainerActivity",Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                // copy the support e-mail address
                val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                // The clip carries the label support_mail, and nothing confirms the copy to the
                // user.
                clipboard.setPrimaryClip(ClipData.newPlainText("support_mail", "support@helpdesk.example"))
            }

        }

    }

}
