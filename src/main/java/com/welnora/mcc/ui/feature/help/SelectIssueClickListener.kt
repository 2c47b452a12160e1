/*
 * Handles the select-issue screen by mode: 0 closes it, 1 to 4 check the matching radio when its
 * row is tapped, and any other mode validates the choice and starts SubmitIssueActivity with a
 * contact type and the issue text.
 */
package com.welnora.mcc.ui.feature.help

import android.content.Intent
import android.view.View
import com.welnora.mcc.R
import com.welnora.mcc.ui.helper.Util

class SelectIssueClickListener(private val activity: SelectIssueActivity, private val mode: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){

            0 ->{
                activity.finish()
            }

            1 ->{
                activity.binding.firstIssueRadio.isChecked = true
            }

            2 ->{
                activity.binding.secondIssueRadio.isChecked = true
            }

            3 ->{
                activity.binding.thirdIssueRadio.isChecked = true
            }

            4 ->{
                activity.binding.otherIssueRadio.isChecked = true
            }

            else ->{
                activity.apply {

                    // With no radio checked, submitting stops here with a toast.
                    if (!binding.firstIssueRadio.isChecked && !binding.secondIssueRadio.isChecked && !binding.thirdIssueRadio.isChecked && !binding.otherIssueRadio.isChecked) {
                        Util.showToast(this, getString(R.string.please_select_at_least_one_issue))
                        return
                    }

                    if (binding.otherIssueRadio.isChecked) {
                        // Choosing other needs text that is not blank after trimming.
                        if (binding.otherIssueInput.text.toString().trim().isEmpty()) {
                            Util.showToast(this, getString(R.string.please_enter_your_issue))
                            return
                        }
                    }

                    // The third issue and other go by email; the first and second go to chat.
                    val type =
                        if (binding.thirdIssueRadio.isChecked) "email" else if (binding.otherIssueRadio.isChecked) "email" else "chat"

                    val intent = Intent(this, SubmitIssueActivity::class.java)
                    intent.putExtra("type", type)
                    // The issue is issueTypes[0] to [2] for the first three radios, else the
                    // trimmed text; if several radios were checked, the earliest in this order
                    // wins.
                    intent.putExtra(
                        "issue", if (binding.firstIssueRadio.isChecked) issueTypes[0] else if (binding.secondIssueRadio.isChecked) issueTypes[1] else if (binding.thirdIssueRadio.isChecked) issueTypes[2] else binding.otherIssueInput.text.toString().trim()
                    )
                    // Starting through the activity's launcher returns the result to that
                    // launcher's callback.
                    launcher.launch(intent)
                }
            }

        }
    }

}
