/*
 * Displays one conversation's messages in a list, where each row holds both an outgoing and an
 * incoming bubble and only one is shown, chosen by comparing the sender with the signed-in user's
 * id. Messages typed locally are appended at once with negative ids and a sending status. Later
 * submitted lists are matched against the current one by message id. Day headers come from
 * comparing each message's formatted date with the row above and with today and yesterday labels
 * built once at construction. Long presses on either bubble hand the message and this adapter to a
 * press listener.
 */
package com.welnora.mcc.ui.feature.chat

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.databinding.ChatItemRowLayoutBinding
import com.welnora.mcc.ui.base.LatestListAdapter
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * contact supplies the other party's avatar and gender; the store must already hold a user
 * profile, or construction throws.
 */
class ChatAdapter(val store: SafeStore, private val contact: RecentHistoryModel) :
    LatestListAdapter<MessageHistoryModel, ChatAdapter.ViewHolder>(DiffCallback()) {
    val currentUserId: Int
    /**
     * Decremented for each pending message, so ids run -1, -2, -3 and no two pending rows share a
     * stable id.
     */
    private var pendingIdCounter = -1
    var chatSettings: ChatActionHandler? = null
    private var todayLabel = ""
    private var yesterdayLabel = ""
    init {
        currentUserId = store.userProfile!!.uniqueId
        // Same pattern as the per-message date in binding, so a plain string comparison decides
        // whether a header reads Today or Yesterday.
        val format = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        todayLabel = format.format(Date())
        yesterdayLabel = format.format(calendar.time)
        // Stable ids come from getItemId, which returns messageId, so RecyclerView can keep a
        // row's view when a new list is submitted.
        setHasStableIds(true)
    }
    /**
     * Builds the message with the next negative id, the signed-in user as sender, status sending
     * and the current time; for a list of 4, the listener receives 5.
     */
    fun addPendingMessage(inputText: String, image: String,listener: (Int) -> Unit) {
        val pendingMessage = MessageHistoryModel(
            pendingIdCounter--,
            currentUserId,
            inputText,
            image,
            "sending",
            DateTimeUtil.now()
        )
        // The list is copied because latestList can't be changed in place, so a new list has to
        // be submitted.
        val updatedList = latestList.toMutableList().apply { add(pendingMessage) }
        // The listener runs only after the diff is applied and gets the size of the list that was
        // submitted.
        submitList(updatedList) { listener(updatedList.size) }
    }

    override fun getItemId(position: Int): Long {
       return getItem(position).messageId.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = getItem(position)
        holder.binding.apply {
            val timeStamp = DateTimeUtil.formatDate(DateTimeUtil.toDateTimeOrNull(items.timestampUtc),"hh:mm a")
            // The send bubble shows when the signed-in user sent the message and the receive
            // bubble otherwise; the gift and text views inside are toggled separately below.
            msgSendView.visibility = if(currentUserId == items.senderId) View.VISIBLE else View.GONE
            msgReceiveView.visibility = if(currentUserId == items.senderId) View.GONE else View.VISIBLE
            gifView1.visibility  = if(items.contentType=="gift" && currentUserId != items.senderId) View.VISIBLE else View.GONE
            gifView2.visibility  = if(items.contentType=="gift" && currentUserId == items.senderId) View.VISIBLE else View.GONE
            // For a gift, both text views are hidden and a single gif view shows, on the side that
            // matches the sender.
            message1.visibility = if(items.contentType=="gift") View.GONE else View.VISIBLE
            message2.visibility = if(items.contentType=="gift") View.GONE else View.VISIBLE

            textTime1.text = timeStamp
            textTime2.text = timeStamp
            val key = "dd MMM, yyyy"
            val strDate = DateTimeUtil.formatDate(DateTimeUtil.toDateTimeOrNull(items.timestampUtc),key)
            // A message stamped yesterday formats to the same dd MMM, yyyy string as
            // yesterdayLabel, so its header reads Yesterday.
            textDate.text = when (strDate) {
                todayLabel -> "Today"
                yesterdayLabel -> "Yesterday"
                else -> strDate
            }

            // The status is matched case-insensitively; sending, or any other value, shows the
            // send icon.
            when (items.status.lowercase()) {
                "seen" -> msgStatusIcon.setImageResource(R.drawable.ic_seen)
                "sent" -> msgStatusIcon.setImageResource(R.drawable.ic_sent)
                else  -> msgStatusIcon.setImageResource(R.drawable.ic_send)
            }

                // A missing contact URL falls back to a gender icon, and any gender other than
                // Male gets the female icon; the profile avatar below follows the same rule.
                if (contact.userImageURL.isNullOrEmpty()) imageView16.setImageResource(if (contact.userGender == "Male") R.drawable.ic_male else R.drawable.ic_female)
                else Glide.with(root.context).load(contact.userImageURL).into(imageView16)

             store.userProfile?.let { model ->
                 if (model.profileImageUrl.isEmpty()) imageView17.setImageResource(if (model.gender == "Male") R.drawable.ic_male else R.drawable.ic_female)
                 else Glide.with(root.context).load(model.profileImageUrl).into(imageView17)
            }
            // A header shows on the first row and wherever the day differs from the row above, so
            // consecutive same-day messages share one header.
            if (position == 0)
                 textDate.visibility = View.VISIBLE
            else {
                val previousContent = getItem(position - 1)
                val businessTimeStamp = items.timestampUtc
                val previousTimeStamp = previousContent.timestampUtc
                textDate.visibility = if (
                    DateTimeUtil.formatDate(DateTimeUtil.toDateTimeOrNull(businessTimeStamp),key) !=
                    DateTimeUtil.formatDate(DateTimeUtil.toDateTimeOrNull(previousTimeStamp),key)
                )  View.VISIBLE else View.GONE
            }

            // This must run after the visibility lines above, because it picks whichever gif view
            // they made visible; a gift without an http link takes the else branch and sets text
            // that stays hidden.
            if (items.contentType == "gift" && items.message.startsWith("http")) {
                val imageView = if (gifView1.visibility == View.VISIBLE) gifView1 else gifView2
                Glide.with(root.context).asGif()
                    .load(items.message).placeholder(R.drawable.bg_rec).into(imageView)
            }else{
                message1.text = items.message
                message2.text = items.message
            }
            // Both bubbles get a listener on every bind, each with its own index, because only one
            // of them is visible in any row.
            message1.setOnLongClickListener(ChatLongPressListener(0, this@ChatAdapter,items))
            message2.setOnLongClickListener(ChatLongPressListener(1, this@ChatAdapter,items))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ChatItemRowLayoutBinding.bind(
                AppUtils.inflateView(
                    parent,
                    R.layout.chat_item_row_layout,
                    parent,
                    false
                )
            )
        )

    inner class ViewHolder(val binding: ChatItemRowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by messageId, so a pending row with a negative id counts as a different
     * item from any entry with another id.
     */
    class DiffCallback : DiffUtil.ItemCallback<MessageHistoryModel>() {
        override fun areItemsTheSame(oldItem: MessageHistoryModel, newItem: MessageHistoryModel): Boolean {
            return oldItem.messageId == newItem.messageId
        }

        override fun areContentsTheSame(oldItem: MessageHistoryModel, newItem: MessageHistoryModel): Boolean {
            return oldItem == newItem
        }
    }
}
