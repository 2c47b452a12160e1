/*
 * One listener type serves three unrelated views, and mode fixes what the untyped items are: mode
 * 1 selects a mood row in a MoodAdapter, mode 0 sends the support message by a mail intent or
 * opens a web chat, and any other mode dismisses a snackbar and opens a user profile. Each branch
 * casts its items in a fixed order, so passing them otherwise throws ClassCastException.
 */
package com.welnora.mcc.ui.feature.help

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity
import com.welnora.mcc.ui.feature.signup.MoodAdapter
import com.welnora.mcc.ui.feature.signup.MoodItem
import com.welnora.mcc.ui.feature.web.WebActivity
import com.welnora.mcc.ui.helper.Util

class SubmitIssueClickListener(private val item1: Any, private val item2: Any, private val item3: Any, private val mode:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){

            1 ->{
                var holder = item1 as MoodAdapter.MoodViewHolder
                var adapter = item2 as MoodAdapter
                var mood = item3 as MoodItem

                // The position is NO_POSITION while the row is not bound to the adapter, and then
                // the tap is ignored.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // Both rows are redrawn so the old highlight clears and the new one shows;
                    // moving from row 2 to row 5 refreshes 2 and then 5.
                    val previousIndex = adapter.selectedPosition
                    adapter.selectedPosition = pos
                    adapter.notifyItemChanged(previousIndex)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.onMoodSelected(mood)
                }
            }

            0 -> {

                var activity = item1 as SubmitIssueActivity
                var type = item2 as String
                var subject = item3 as String

                activity.apply {

                    val issue = binding.messageInput.text.toString().trim()

                    // A message that is blank after trimming stops before any intent is built.
                    if (issue.isEmpty()) {
                        Util.showToast(this, getString(R.string.please_enter_your_message))
                        return
                    }

                    if (type == "email") {

                        val user = AppUtils.getUserProfileModel()
                        // Compose Gmail intent
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            setType("text/plain")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
                            putExtra(Intent.EXTRA_SUBJECT, subject)
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "My Username is:" + user?.userName + ", " + issue
                            )
                            // setPackage narrows resolution to one mail app, so resolveActivity
                            // returns null when that app is missing and the toast branch runs.
                            setPackage("com.google.android.gm") // limit to Gmail only
                        }

                        // Verify Gmail app is installed
                        if (intent.resolveActivity(packageManager) != null) {
                            val chooser = Intent.createChooser(intent, "Send email...")
                            // The chooser is started through emailLauncher, so that launcher's
                            // callback gets the result.
                            emailLauncher.launch(chooser)
                        } else {
                            Util.showToast(this, "No email client found")
                        }

                    } else {
                        //Chat
                        val user = AppUtils.getUserProfileModel()
                        // A missing profile or username sends an empty string as data.
                        val username = user?.userName ?: ""

                        val i = Intent(
                            this,
                            WebActivity::class.java
                        ).putExtra(
                            "URL",
                            "https://helpdesk.example/support.html"
                        )
                            .putExtra(
                                "TITLE",
                                getString(R.string.chat_with_support_team)
                            )
                            .putExtra("data", username)
                        // The web screen gets its URL, title and username as extras and is started
                        // through webLauncher.
                        webLauncher.launch(i)
                    }

                }
            }

            else->{

                var snackBar = item1 as Snackbar
                var v = item2 as View
                var model = item3 as ActiveUserModel

                // The snackbar is dismissed first so it does not remain over the profile screen.
                snackBar.dismiss()

                // The clicked view's context starts the profile, with the user's uniqueId and a
                // fixed Online status.
                v.context.startActivity(
                    Intent(v.context, ProfileViewActivity::class.java)
                        .putExtra("_id", model.uniqueId)
                        .putExtra("status", "Online")
                )
            }
        }
    }

}
