/*
 * Receives a date from a DatePickerDialog, writes it into the given Calendar and stores it on one
 * of three activities, chosen by mode. Mode 0 fills the payment date on CoinNotReceivedActivity,
 * mode 1 fills the issue date on TechnicalIssueActivity, and any other mode fills the date of
 * birth on EditProfileActivity. Each branch shows a day-first date to the user and keeps a
 * yyyy-MM-dd string for the request. The Calendar is changed in place, so the caller's instance
 * holds the chosen date afterwards.
 */
package com.welnora.mcc.ui.feature.help

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.feature.profile.EditProfileActivity
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HelpDateSetListener(private val calendar: Calendar,
                          private val activity: BaseActivity,
                          private val mode: Int)
    : DatePickerDialog.OnDateSetListener {
        /**
         * month arrives zero-based, the same as Calendar.MONTH, so March arrives as 2 and is set
         * unchanged.
         */
        override fun onDateSet(view: DatePicker, year: Int, month: Int,
                               dayOfMonth: Int) {
            when(mode) {
                0 -> {
                    activity as CoinNotReceivedActivity
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    activity.binding.tvPaymentDate.text = DateTimeUtil.formatDate(calendar, "dd-MM-yyyy")
                    // This yyyy-MM-dd value is the one CoinNotReceivedClickListener joins with
                    // paymentTime; the dd-MM-yyyy text above is only for display.
                    activity.paymentDate = DateTimeUtil.formatDate(calendar, "yyyy-MM-dd")
                }

                1 -> {
                    activity as TechnicalIssueActivity
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    activity.binding.tvIssueDate.text = DateTimeUtil.formatDate(calendar, "dd-MM-yyyy")
                    activity.date = DateTimeUtil.formatDate(calendar, "yyyy-MM-dd")
                }

                else -> {
                    activity as EditProfileActivity
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    // The profile branch uses slashes for display and formats with
                    // SimpleDateFormat directly instead of DateTimeUtil.
                    val formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
                    activity.binding.etDob.setText(formattedDate)

                    val selectedDob = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
                    activity.dateOfBirth = selectedDob

                    log("selectedDob", selectedDob)
                }
            }
        }
}
