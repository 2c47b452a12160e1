/*
 * One click listener, chosen by mode, drives the coin-not-received report. Mode 0 validates the
 * form in a fixed order and, when every check passes, fills coinIssueData and uploads the payment
 * screenshot. Mode 2 opens a cropping picker routed through HelpIntentLauncher mode 0. Mode 3
 * opens a date picker whose HelpDateSetListener stores paymentDate. Any other mode opens a time
 * picker with TimePickerListener mode 0. paymentDate and paymentTime stay empty until these
 * pickers set them, so the date and time checks in mode 0 fail until both have been chosen.
 */
package com.welnora.mcc.ui.feature.help

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import com.github.dhaval2404.imagepicker.ImagePicker
import com.welnora.mcc.ui.helper.DateTimeUtil
import com.welnora.mcc.ui.helper.Util
import java.util.Calendar

class CoinNotReceivedClickListener(private val activity: CoinNotReceivedActivity,
                                   private val mode: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                val pno = activity.binding.etPhoneNumber.text.toString()
                val amount = activity.binding.etAmount.text.toString()
                val comment = activity.binding.etComment.text.toString()

                // Only the first failing check shows a toast. For example, with the screenshot
                // attached, the amount empty and no date chosen, the user sees only the amount
                // message.
                when {
                    activity.paymentScreenshot == null ->
                        Util.showToast(activity, "Please attached the payment screenshot.")

                    amount.isEmpty() -> {
                        Util.showToast(activity, "Please enter your recharge amount.")
                    }

                    activity.paymentDate.isEmpty() -> {
                        Util.showToast(activity, "Please select date of payment.")
                    }

                    activity.paymentTime.isEmpty() -> {
                        Util.showToast(activity, "Please select time of payment.")
                    }

                    // Any text of 10 or more characters passes; digits are not checked.
                    pno.isEmpty() || pno.length < 10 -> {
                        Util.showToast(activity, "Enter your valid mobile number.")
                    }

                    comment.isEmpty() -> {
                        Util.showToast(activity, "Enter your comment.")
                    }

                    else -> {
                        // planId is always 0, and the amount is sent as the raw field text rather
                        // than a number.
                        activity.viewModel.coinIssueData.put("planId", 0)
                        activity.viewModel.coinIssueData.put("amount", amount)
                        // The transaction id and email are not validated, so either may be sent
                        // empty.
                        activity.viewModel.coinIssueData.put(
                            "transactionId",
                            activity.binding.etTransactionId.text.toString()
                        )
                        // paymentDate is yyyy-MM-dd, as set by HelpDateSetListener. It is joined
                        // with "T" and paymentTime, read as local time, and sent as UTC with zero
                        // seconds, zero milliseconds and a "Z" suffix.
                        activity.viewModel.coinIssueData.put(
                            "paymentDateTime",
                            DateTimeUtil.localToUtc("${activity.paymentDate}T${activity.paymentTime}")
                        )
                        activity.viewModel.coinIssueData.put(
                            "comment",
                            activity.binding.etComment.text.toString()
                        )
                        activity.viewModel.coinIssueData.put(
                            "email",
                            activity.binding.etEmail.text.toString()
                        )
                        // The country code is always sent as an empty string.
                        activity.viewModel.coinIssueData.put("phoneCountryCode", "")
                        activity.viewModel.coinIssueData.put("phoneNumber", pno)

                        // The non-null assertion holds because the first check already rejected a
                        // missing screenshot.
                        activity.viewModel.sendCoinNotReceiveFile(activity.paymentScreenshot!!)
                    }
                }
            }

            1 -> activity.finish()

            2 -> {
                val builder = ImagePicker.Builder(activity)
                builder.crop()
                builder.createIntent(HelpIntentLauncher(activity, 0))
            }

            3 -> {
                // The current date seeds the dialog, and this same Calendar is given to the
                // listener, which overwrites its fields with the date the user picks.
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)

                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month is
                // passed without adjustment.
                val dpd = DatePickerDialog(
                    activity, HelpDateSetListener(
                        c, activity, 0)
                    , year, month, day)
                dpd.show()
            }

            else -> {
                val c = Calendar.getInstance()
                val hour = c.get(Calendar.HOUR_OF_DAY)
                val minute = c.get(Calendar.MINUTE)

                // The false argument shows the picker in 12-hour AM/PM form; the listener still
                // receives the hour as 0 to 23.
                val tpd = TimePickerDialog(
                    activity, TimePickerListener(activity, 0)
                    , hour, minute, false)
                tpd.show()
            }
        }
    }
}
