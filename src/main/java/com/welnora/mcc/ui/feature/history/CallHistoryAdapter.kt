/*
 * Binds CallHistoryModel rows for the call history list and expects items already sorted newest
 * first by the activity. Each row shows a date header only when its day differs from the row
 * above. It also shows an icon chosen from duration, mode and callType, the caller name or a
 * missed-call label, and a duration plus clock time. A duration of zero is treated as a missed
 * call at every step of binding. The chat button is dimmed and made non-clickable when text is
 * inactive, and its clicks go to a MultiActionClickListener given the row's model.
 */
package com.welnora.mcc.ui.feature.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.CallHistoryModel
import com.welnora.mcc.databinding.CallHistoryItemLayoutBinding
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.util.Date

class CallHistoryAdapter(val activity: CallHistoryActivity) :
    RecyclerView.Adapter<CallHistoryAdapter.ViewHolder>() {

    /**
     * Computed once when the adapter is built, in the same "dd MMM, yyyy" form as row dates, so
     * the Today label compares against the day the adapter was created, not the current day.
     */
    private val todayDate = DateTimeUtil.formatDate(Date(), "dd MMM, yyyy")

    /**
     * Replaced wholesale by the activity, which then calls notifyDataSetChanged; positions index
     * straight into this list.
     */
    var items: List<CallHistoryModel> = emptyList()

    inner class ViewHolder(val binding: CallHistoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.call_history_item_layout, parent, false)
        return ViewHolder(CallHistoryItemLayoutBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val callItem = items[position]

            // --- Date Separator Logic ---
            if (position == 0) {
                // The first row always shows a header, labelled Today when its formatted day
                // equals todayDate.
                val rowDateFormatted = DateTimeUtil.formatDate(
                    DateTimeUtil.parseDate(callItem.callDateTime),
                    "dd MMM, yyyy"
                )
                textViewDateSeparator.visibility = View.VISIBLE
                textViewDateSeparator.text = if (rowDateFormatted == todayDate) "Today" else rowDateFormatted
            } else {
                val prevDateFormatted = DateTimeUtil.formatDate(
                    DateTimeUtil.parseDate(items[position - 1].callDateTime),
                    "dd MMM, yyyy"
                )
                val rowDateFormatted = DateTimeUtil.formatDate(
                    DateTimeUtil.parseDate(callItem.callDateTime),
                    "dd MMM, yyyy"
                )
                // Formatted strings are compared, so calls at different times on one calendar day
                // produce the same text and only the first of them shows a header; rows after the
                // first never get the Today label, only the formatted date.
                if (prevDateFormatted == rowDateFormatted) {
                    textViewDateSeparator.visibility = View.GONE
                } else {
                    textViewDateSeparator.visibility = View.VISIBLE
                }
                textViewDateSeparator.text = rowDateFormatted
            }

            // --- Set Icon ---
            val iconRes = when {
                // Zero duration is tested first, so a missed call gets the missed icon whatever
                // its mode; any mode other than Call or Video falls through to the group icons.
                callItem.durationInSeconds == 0L -> R.drawable.ic_missed_call
                callItem.mode == "Call" -> if (callItem.callType == "Incoming") R.drawable.ic_aud_in else R.drawable.ic_aud_out
                callItem.mode == "Video" -> if (callItem.callType == "Incoming") R.drawable.ic_vid_in else R.drawable.ic_vid_out
                else -> if (callItem.callType == "Incoming") R.drawable.ic_group_in else R.drawable.ic_group_out
            }
            imageView23.setImageResource(iconRes)

            // --- Set Display Name ---
            callDisplayName.text =
                if (callItem.durationInSeconds == 0L) "Missed Call" else callItem.displayName

            // --- Set Duration & Time ---
            val totalSeconds = callItem.durationInSeconds
            // Worked example: 3725 seconds gives 1 hour, 125 % 3600 / 60 = 2 minutes and 5
            // seconds, shown as 01h:02m:05s; 75 seconds shows 01m:15s and 9 seconds shows 09s.
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            val durationFormatted = if (hours > 0) {
                String.format("%02dh:%02dm:%02ds", hours, minutes, seconds)
            } else if (minutes > 0) {
                String.format("%02dm:%02ds", minutes, seconds)
            } else {
                String.format("%02ds", seconds)
            }

            val formattedTime =
                DateTimeUtil.formatDate(DateTimeUtil.parseDate(callItem.callDateTime), "hh:mm aa")
            // Missed calls show only the clock time, since their duration is zero.
            val timeOnly =
                if (callItem.durationInSeconds == 0L) formattedTime else "$durationFormatted, $formattedTime"
            callTime.text = timeOnly

            // Chat button style & click state
            btnChat.alpha = if (callItem.isTextActive) 1.0f else 0.4f
            // An inactive chat button is drawn at 40% opacity and does not accept clicks.
            btnChat.isClickable = callItem.isTextActive

            // Click listeners
            btnAddFriend.setOnClickListener { }


            // The listener receives action 0, this row's model and the adapter itself.
            btnChat.setOnClickListener(MultiActionClickListener(0, items[position], this@CallHistoryAdapter))
            btnChat.isClickable = callItem.isTextActive
        }
    }

    override fun getItemCount(): Int = items.size
}
