/*
 * Lists recent chat partners, newest first, and draws each row's name, last message, time label,
 * avatar, unread badge and online dot. setData sorts the incoming list, diffs it against the
 * current list with RecentChatDiffCallback, replaces the contents in place and dispatches only the
 * changes. Changed rows then arrive at the payload overload of onBindViewHolder with a Bundle of
 * changed keys, and only those views are updated. Other rows get a full bind, where the time label
 * is chosen by comparing the row's date with todayDate and yesterdayDate.
 */
package com.welnora.mcc.ui.feature.home.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.databinding.MychatItemLayoutBinding
import com.welnora.mcc.ui.helper.DateTimeUtil

/**
 * Adapter for recent chat friends
 */
class MyRecentChatAdapter : RecyclerView.Adapter<MyRecentChatAdapter.ViewHolder>() {

    /**
     * todayDate and yesterdayDate are compared with the row date formatted as "dd/MM/yyyy", so
     * callers must set them in that format. A null value never matches.
     */
    var todayDate: String? = null
    var yesterdayDate: String? = null
    var recentChats: ArrayList<RecentHistoryModel> = arrayListOf()
    var onItemClick: ((String, RecentHistoryModel) -> Unit)? = null

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val model = recentChats[position]
            userNameText.text = model.nickname
            setData(
                messageText,
                messageCountText,
                rootCard,
                model.lastMessage,
                DateTimeUtil.formatTimestamp(model.timestampUtc, "dd/MM/yyyy").let {
                    // If the formatted date equals todayDate, the label becomes a clock time such
                    // as "09:05 PM". If it equals yesterdayDate, the label reads "Yesterday".
                    // Otherwise the dd/MM/yyyy date string itself is shown.
                    if (it == todayDate) {
                        DateTimeUtil.formatDate(
                            DateTimeUtil.parseTimestamp(model.timestampUtc),
                            "hh:mm aa"
                        )
                    } else if (it == yesterdayDate) {
                        "Yesterday"
                    } else it
                },
                model.userImageURL,
                model.unreadCount,
                model.userStatus
            )
            // A tap on the whole card uses click type 0, and a tap on the avatar uses type 1.
            rootCard.setOnClickListener(RecentChatClickListener(this@MyRecentChatAdapter, model, 0))
            avatarContainer.setOnClickListener(
                RecentChatClickListener(
                    this@MyRecentChatAdapter,
                    model,
                    1
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.binding.apply {
            // Only the first payload is read, as the Bundle built by RecentChatDiffCallback. Its
            // keys pick which views to refresh, and the values are read again from recentChats.
            // With no payload, the full bind runs.
            if (payloads.isNotEmpty()) {
                val bundle: Bundle = payloads[0] as Bundle
                val model = recentChats[position]
                for (key in bundle.keySet()) {
                    when (key) {
                        "lastMessage" -> messageText.text = model.lastMessage
                        "unreadCount" -> {
                            messageCountText.visibility =
                                if (model.unreadCount > 0) View.VISIBLE else View.GONE
                            messageCountText.text = model.unreadCount.toString()
                        }
                        "userStatus" -> statusImage.visibility =
                            if (model.userStatus == "Online") View.VISIBLE else View.GONE
                    }
                }
            } else onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            MychatItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

    override fun getItemCount() = recentChats.size

    /**
     * Set list data with diffUtil
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(friends: List<RecentHistoryModel>) {
        // Sorts by parsed timestamp, descending, so the most recent conversation comes first.
        val sorted =
            friends.sortedByDescending {
                DateTimeUtil.parseTimestamp(it.timestampUtc)
            }
        // The diff must be calculated before recentChats is cleared, because the callback holds
        // this same list object as its old list. Clearing first would make the old list appear
        // empty.
        val result = DiffUtil.calculateDiff(RecentChatDiffCallback(recentChats, sorted))
        recentChats.clear()
        recentChats.addAll(sorted)
        // Updates are dispatched only after recentChats holds the new data, so the rebinds they
        // trigger read the new rows.
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    /**
     * A private overload of setData on the row binding. The binding supplies timeText,
     * profileImage and statusImage, while the message view, badge view and root view are passed
     * in.
     */
    private fun MychatItemLayoutBinding.setData(
        message: TextView?,
        messageCountText: TextView?,
        rootView: View?,
        text: String?,
        currentTime: String,
        imageUrl: String?,
        unreadCount: Int,
        status: String?
    ) {
        message?.text = text
        timeText.text = currentTime
        // img is either the URL string or the default drawable resource id. Glide's load accepts
        // both.
        val img =
            if (!imageUrl.isNullOrEmpty()) imageUrl
            else R.drawable.icc_pp
        // rootView is only used for its context and must not be null.
        Glide.with(rootView!!.context)
            .load(img)
            .error(R.drawable.icc_pp)
            .placeholder(R.drawable.icc_pp)
            .transform(CircleCrop())
            .into(profileImage)
        // The badge hides at zero but its text is still set, so a later count shows correctly.
        messageCountText?.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        messageCountText?.text = unreadCount.toString()
        // The dot shows only for the exact string "Online". A null status or any other value hides
        // it.
        statusImage.visibility = if (status == "Online") View.VISIBLE else View.GONE
    }

    inner class ViewHolder(val binding: MychatItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
