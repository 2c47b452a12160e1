/*
 * Renders a one-to-one chat as a RecyclerView list, drawing each message as a sent or a received
 * bubble depending on whether its sender id matches the current profile's unique id. The list is
 * replaced by setData, grows through addMessage and is marked seen by setSeen, and each of these
 * refreshes the whole list. Binding reads the contact given to setContact for the other side's
 * avatar and the app profile for the user's own. A day header sits above the first message of each
 * calendar day and reads Today or Yesterday against dates fixed when the adapter is built.
 */
package com.welnora.mcc.adapters

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.models.MessageHistoryModel
import com.welnora.mcc.models.RecentHistoryModel
import com.welnora.mcc.utils.Util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChatAdapter : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {
    private val messages = mutableListOf<MessageHistoryModel>()
    /**
     * Unique id of the current profile, compared with each message's sender id to choose the sent
     * or received layout.
     */
    private var me: Int
    /**
     * Must be set through setContact before the first bind, because onBindViewHolder reads it for
     * every row and an unset lateinit throws.
     */
    private lateinit var contact: RecentHistoryModel
    private var onDeleteItem: ((MessageHistoryModel) -> Unit)? = null
    /**
     * Day strings for the day of construction and the day before. They are never recomputed, so a
     * list kept open past midnight keeps the old Today and Yesterday labels.
     */
    private var today = ""
    private var yesterday = ""

    init {
        // The !! throws if no profile is loaded, so the adapter can only be created once the app
        // holds one.
        val profile = App.get().myProfile!!
        me = profile.uniqueId

        // Uses the default locale and time zone, with the same pattern as shouldDateVisible and
        // getFormattedDate, so its output can be compared with theirs as plain strings.
        var formatter =
            SimpleDateFormat("dd MMM, yyyy")
        var calendar = Calendar.getInstance()
        // Stepping back one day of the year also rolls back the month and the year, so on the
        // first of January yesterday formats as the last day of December of the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -1)

        today = formatter.format(Date())
        yesterday = formatter.format(calendar.time)

        Log.e("today", today)
        Log.e("yesterday", yesterday)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Ids and view types are both the position, so each position has its own view type and a
     * recycled view is only reused for that same position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(Util.inflate(parent, R.layout.chat_item_row_layout))

    fun setContact(contact: RecentHistoryModel) {
        this.contact = contact
    }

    /**
     * Every message held is marked seen, whatever its earlier status.
     */
    fun setSeen(userName: String) {
        messages.forEach {
            it.status = "seen"
        }
        notifyDataSetChanged()
    }

    fun onDeleteMessage(cb: (MessageHistoryModel) -> Unit) {
        onDeleteItem = cb
    }

    fun setData(messages: List<MessageHistoryModel>) {
        this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
    }

    /**
     * Appends a locally built text message from the current profile, with -1 as the first
     * constructor argument and the current UTC time from Util.toUTC, then refreshes the whole
     * list.
     */
    fun addMessage(messages: String) {

        val timeUtc = Util.toUTC()
        Log.e("timeUtc", timeUtc)
        this.messages.add(
            MessageHistoryModel(
                -1,
                me,
                messages,
                "text",
                "",
                timeUtc
            )
        )
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Despite its name, date is the whole message model at this position.
        val date = messages[position]
        val time = Util.formatTo(
            Util.toDate(
                date.timestampUtc
            ),
            "hh:mm a"
        )
        holder.itemView.apply {
            // Both bubbles are filled on every bind and only one is shown: a message from the
            // current profile shows msgSendView, and any other sender shows msgReceiveView.
            findViewById<ConstraintLayout>(R.id.msgSendView).visibility =
                if (me == date.senderId) View.VISIBLE else View.GONE
            findViewById<ConstraintLayout>(R.id.msgReceiveView).visibility =
                if (me == date.senderId) View.GONE else View.VISIBLE

            findViewById<TextView>(R.id.message1).text = date.message
            findViewById<TextView>(R.id.message2).text = date.message

            findViewById<TextView>(R.id.textTime1).text = time
            findViewById<TextView>(R.id.textTime2).text = time

            findViewById<TextView>(R.id.textDate).text = getFormattedDate(date.timestampUtc)

            // Status is matched case-insensitively. "seen" and "sent" get their own icons, and
            // anything else, including an empty status, shows ic_send.
            when (date.status.lowercase()) {
                "seen" -> {
                    findViewById<ImageView>(R.id.msgStatusIcon).setImageResource(R.drawable.ic_seen)
                }

                "sent" -> {
                    findViewById<ImageView>(R.id.msgStatusIcon).setImageResource(R.drawable.ic_sent)
                }

                else -> {
                    findViewById<ImageView>(R.id.msgStatusIcon).setImageResource(R.drawable.ic_send)
                }
            }
            // An empty or null image URL falls back to a gender icon: only the exact string "Male"
            // gives ic_male, and any other value gives ic_female.
            if (!TextUtils.isEmpty(contact.userImageURL)) {
                Glide.with(context)
                    .load(contact.userImageURL)
                    .circleCrop()
                    .into(findViewById<ImageView>(R.id.imageView16))
            } else {
                findViewById<ImageView>(R.id.imageView16).setImageResource(
                    if (contact.userGender == "Male") {
                        R.drawable.ic_male
                    } else {
                        R.drawable.ic_female
                    }
                )
            }

            // The same avatar choice is made for the current profile, read again from the app on
            // each bind.
            if (!TextUtils.isEmpty(App.get().myProfile!!.profileImageUrl)) {
                Glide.with(context)
                    .load(App.get().myProfile!!.profileImageUrl)
                    .circleCrop()
                    .into(findViewById<ImageView>(R.id.imageView17))
            } else {
                findViewById<ImageView>(R.id.imageView17).setImageResource(
                    if (App.get().myProfile!!.gender == "Male") {
                        R.drawable.ic_male
                    } else {
                        R.drawable.ic_female
                    }
                )
            }

            // The date header shows only where the day changes from the previous message
            if (position == 0) {
                findViewById<TextView>(R.id.textDate).visibility = View.VISIBLE
            } else {
                // shouldDateVisible is true when both timestamps fall on the same day, and that
                // hides the header. For example, messages at 09:00 and 21:00 on one day format to
                // equal strings, so the second row's header is GONE.
                findViewById<TextView>(R.id.textDate).visibility =
                    if (shouldDateVisible(date.timestampUtc, messages[position - 1].timestampUtc)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }


            // Long-pressing either bubble hands the bound message to the delete callback.
            // Returning true consumes the press even when no callback is set.
            findViewById<TextView>(R.id.message1).setOnLongClickListener {
                onDeleteItem?.invoke(date)
                true
            }
            findViewById<TextView>(R.id.message2).setOnLongClickListener {
                onDeleteItem?.invoke(date)
                true
            }
        }
    }

    /**
     * Compares the two timestamps by calendar day only, after formatting both with the same day
     * pattern.
     */
    private fun shouldDateVisible(date1: String, date2: String): Boolean {
        return Util.formatTo(
            Util.toDate(date1),
            "dd MMM, yyyy"
        ) == Util.formatTo(Util.toDate(date2), "dd MMM, yyyy")
    }

    /**
     * Returns Today or Yesterday when the day matches a string fixed in init, and otherwise
     * returns the formatted day string itself.
     */
    private fun getFormattedDate(dateUtc: String): String {
        val dateString = Util.formatTo(Util.toDate(dateUtc), "dd MMM, yyyy")
        return if (dateString == today) {
            "Today"
        } else if (dateString == yesterday) {
            "Yesterday"
        } else {
            dateString
        }
    }


}
