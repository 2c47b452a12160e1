/*
 * Shows recent conversations in a RecyclerView, newest first, each with a nickname, the last
 * message, a time label, an avatar or gender placeholder, and an unread badge. setData replaces
 * and sorts the list, then redraws every row. onBindViewHolder fills each row from the item at its
 * position, and getFormattedDate labels the UTC timestamp by comparing it with today and yesterday
 * strings fixed when the adapter is built. Tapping a row passes its item to the callback given to
 * setItemClick, if one is set.
 */
package com.welnora.mcc.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.welnora.mcc.R
import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.fragments.MyChatFragment
import com.welnora.mcc.models.RecentHistoryModel
import com.welnora.mcc.utils.Util.formatTo
import com.welnora.mcc.utils.Util.inflate
import com.welnora.mcc.utils.Util.toDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MyRecentChatAdapter : RecyclerView.Adapter<MyRecentChatAdapter.ViewHolder>() {
    private var contacts: MutableList<RecentHistoryModel> = ArrayList()
    /**
     * Both stay uninitialized until bindFragment runs, so reading either before then throws.
     */
    private lateinit var fr: MyChatFragment
    private lateinit var activity: HomeActivity
    private var itemClick: ((RecentHistoryModel) -> Unit)? = null

    /**
     * Both are computed once in init, so an adapter kept across midnight still labels rows by the
     * day it was created.
     */
    private var today = ""
    private var yesterday = ""

    init {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val cal = Calendar.getInstance()
        // Calendar.add carries into the month and year, so on the first day of a year this gives
        // the last day of the previous year.
        cal.add(Calendar.DAY_OF_YEAR, -1)
        today = dateFormat.format(Date())
        yesterday = dateFormat.format(cal.time)
        Log.e("today", today)
        Log.e("yesterday", yesterday)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.mychat_item_layout))

    @SuppressLint("NotifyDataSetChanged")
    fun setData(friends: List<RecentHistoryModel>) {
        // toMutableList makes a new list, so later changes to the caller's list don't reach the
        // adapter.
        contacts = friends.toMutableList()
        // Newest conversations first
        contacts =
            contacts.sortedByDescending { it.timestampUtc.toDate() }.toMutableList()

        notifyDataSetChanged()
    }

    fun bindFragment(fragment: MyChatFragment) {
        fr = fragment
        activity = fragment.activity as HomeActivity
    }

    fun setItemClick(action: (RecentHistoryModel) -> Unit) {
        itemClick = action
    }

    override fun getItemCount() = contacts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView

        view.findViewById<TextView>(R.id.textViewUserName).text = contacts[position].nickname
        view.findViewById<TextView>(R.id.textViewMessage).text = contacts[position].lastMessage
        view.findViewById<TextView>(R.id.textViewTime).text =
            getFormattedDate(contacts[position].timestampUtc)

        if (!contacts[position].userImageURL.isNullOrEmpty()) {
            // Both image views are set on every bind because a recycled row may still show the
            // other branch's state.
            view.findViewById<ImageView>(R.id.img_placeHolder).visibility = View.GONE
            view.findViewById<ImageView>(R.id.img_profilePic).visibility = View.VISIBLE
            val builder =
                Glide.with(view.context)
                    .load(contacts[position].userImageURL)
                    .transform(CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())

            builder.into(view.findViewById<ImageView>(R.id.img_profilePic))
        } else {
            view.findViewById<ImageView>(R.id.img_placeHolder).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.img_profilePic).visibility = View.GONE
            // Only the exact, case-sensitive string Male picks the male icon; any other value,
            // including null, gets the female one.
            val resId = if (contacts[position].userGender == "Male")
                R.drawable.ic_item_male
            else
                R.drawable.ic_item_female
            view.findViewById<ImageView>(R.id.img_placeHolder).setImageResource(resId)
        }

        // A count of zero or less hides the badge, though its text is still set.
        view.findViewById<TextView>(R.id.textViewMsgCount).visibility =
            if (contacts[position].unreadCount > 0) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.textViewMsgCount).text =
            contacts[position].unreadCount.toString()

        holder.itemView.setOnClickListener {
            itemClick?.invoke(contacts[position])
        }
    }

    // Time of day for today's messages, "Yesterday" for yesterday's, the date otherwise
    private fun getFormattedDate(dateUtc: String): String {
        // The label matches today or yesterday only if formatTo() with no pattern gives text in
        // the same dd/MM/yyyy form as the init block. For example, a timestamp on today's date
        // becomes a time such as 03:15 PM, one from the day before becomes Yesterday, and anything
        // older stays as the date text.
        var str = dateUtc.toDate().formatTo()
        if (str == today) {
            str = dateUtc.toDate().formatTo("hh:mm aa")
        } else if (str == yesterday) {
            str = "Yesterday"
        }
        return str
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
