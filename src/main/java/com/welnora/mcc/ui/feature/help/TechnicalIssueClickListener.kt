/*
 * Drives the technical-issue form by mode: 0 validates and submits, 1 and 2 open date and time
 * pickers whose listeners fill the activity's date and time, 3 starts a cropping image picker, and
 * any other mode closes the screen. Submission reads values that those other callbacks set, so the
 * screenshot, date and time must be in place before mode 0 succeeds.
 */
package com.welnora.mcc.ui.feature.help

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import com.github.dhaval2404.imagepicker.ImagePicker
import com.welnora.mcc.ui.helper.DateTimeUtil
import com.welnora.mcc.ui.helper.Util
import java.util.Calendar

class TechnicalIssueClickListener(private val activity: TechnicalIssueActivity, private val mode:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){

            0 ->{
                val phoneNo = activity.binding.phoneNumberInput.text.toString()
                val comment = activity.binding.commentInput.text.toString()

                // Checks run in order and stop at the first failure with one toast; a missing
                // screenshot is reported even when the date is empty too.
                if (activity.screenshotFile == null) {
                    Util.showToast(activity, "Please attach your issue screenshot.")
                } else if (activity.date.isEmpty()) {
                    Util.showToast(activity, "Please select date.")
                } else if (activity.time.isEmpty()) {
                    Util.showToast(activity, "Please select time.")
                } else if (phoneNo.isEmpty() || phoneNo.length < 10) {
                    Util.showToast(activity, "Enter your valid mobile number.")
                } else if (comment.isEmpty()) {
                    Util.showToast(activity, "Enter your comment.")
                } else {

                    // add all data to viewModel techIssueData; the picked local time is sent as UTC
                    activity.viewModel.techIssueData.put(
                        "issueDateTime",
                        DateTimeUtil.localToUtc(activity.date + "T" + activity.time)
                    )
                    // All fields go into the view model's techIssueData before the upload call
                    // below.
                    activity.viewModel.techIssueData.put("comment", comment)
                    activity.viewModel.techIssueData.put(
                        "email",
                        activity.binding.emailInput.text.toString()
                    )
                    // The country code is always sent empty, and the phone number is sent as
                    // typed.
                    activity.viewModel.techIssueData.put("phoneCountryCode", "")
                    activity.viewModel.techIssueData.put("phoneNumber", phoneNo)

                    // The non-null assertion holds because the first check rejected a null
                    // screenshot.
                    activity.viewModel.sendTechIssueFile(activity.screenshotFile!!)
                }
            }


            3 ->{
                val builder = ImagePicker.Builder(activity)
                builder.crop()
                // The built picker intent is handed to HelpIntentLauncher with mode 1.
                builder.createIntent(HelpIntentLauncher(activity, 1))

            }

            2 ->{

                val cal = Calendar.getInstance()

                val hour = cal.get(Calendar.HOUR_OF_DAY)
                val min = cal.get(Calendar.MINUTE)

                // Opens at the current hour and minute in 12-hour view; TimePickerListener mode 1
                // stores the choice.
                val timePicker: TimePickerDialog = TimePickerDialog(
                    activity,
                    TimePickerListener(activity, 1),
                    hour,
                    min,
                    false
                )
                timePicker.show()
            }

            1 ->{
                //date selection
                val cal = Calendar.getInstance()

                val year = cal.get(Calendar.YEAR)
                val month = cal.get(Calendar.MONTH)
                val day = cal.get(Calendar.DAY_OF_MONTH)

                // Opens at today's date, and the same Calendar is passed to HelpDateSetListener
                // with mode 1.
                val datePickerDialog = DatePickerDialog(
                    activity,
                    HelpDateSetListener(cal, activity,1),
                    year,
                    month,
                    day
                )

                datePickerDialog.show()

            }

            else ->{
                activity.finish()
            }

        }
    }

}
