/*
 * Receives a picked time, shows it in 12-hour form on the host's timeText and stores a 24-hour
 * HH:mm string: mode 0 writes paymentTime on CoinNotReceivedActivity, and any other mode writes
 * time on TechnicalIssueActivity. The host is cast to the type that mode expects, so a mismatched
 * activity throws ClassCastException.
 */
package com.welnora.mcc.ui.feature.help

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.welnora.mcc.ui.base.BaseActivity

class TimePickerListener(private var activity: BaseActivity, private val mode:Int): TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        when(mode){

            0 ->{
                (activity as CoinNotReceivedActivity).apply {
                    var h = hourOfDay
                    var ap = "AM" //a or p

                    // Hour 0 becomes 12 AM, 12 stays 12 PM, and 13 to 23 drop by 12 and become PM;
                    // 15:07 shows as 03 : 07 PM.
                    if (h == 0) {
                        h += 12
                    } else if (h == 12) {
                        ap = "PM"
                    } else if (h > 12) {
                        h -= 12
                        ap = "PM"
                    }

                    val hour = if (h < 10) "0$h" else h
                    val min = if (minute < 10) "0$minute" else minute

                    // display the selected time
                    binding.timeText.text = "$hour : $min $ap"
                    // The stored value keeps the raw 24-hour numbers, zero-padded, so 15:07 stays
                    // 15:07.
                    paymentTime = String.format("%02d:%02d", hourOfDay, minute)
                }

            }

            else ->{

                var h = hourOfDay
                var ap = "AM" //a or p

                if (h == 0) {
                    h += 12
                } else if (h == 12) {
                    ap = "PM"
                } else if (h > 12) {
                    h -= 12
                    ap = "PM"
                }

                val hour = if (h < 10) "0$h" else h
                val min = if (minute < 10) "0$minute" else minute

                // display the selected time
                (activity as TechnicalIssueActivity).binding.timeText.text = "$hour : $min $ap"
                (activity as TechnicalIssueActivity).time = String.format("%02d:%02d", hourOfDay, minute)
            }

        }
    }
}
