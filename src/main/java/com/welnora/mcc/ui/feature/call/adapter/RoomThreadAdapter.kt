/*
 * Shows a running list of room entries using the request row layout but without action buttons.
 * `addUser` appends to a copy of `latestList`, submits it and reports the new size through
 * `onCountChanged`. Each row may show a gift picture, a chronometer icon or nothing, depending on
 * the entry's type and gift URL. Its nested diff callback matches entries by uniqueId.
 */
package com.welnora.mcc.ui.feature.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.AudRoomUser
import com.welnora.mcc.databinding.WaitListLayoutBinding
import com.welnora.mcc.ui.base.LatestListAdapter
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.util.Date

class RoomThreadAdapter : LatestListAdapter<AudRoomUser, RoomThreadAdapter.ViewHolder>(
    AudRoomUserDiffCallback()
) {

    /**
     * Only `addUser` calls this, passing the size of the list it has just submitted.
     */
    var onCountChanged: ((Int) -> Unit)? = null

    inner class ViewHolder(val binding: WaitListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun addUser(user: AudRoomUser) {
        val newList = latestList.toMutableList()
        /**
         * Appends to the end without checking for an existing uniqueId. For example, 3 entries
         * become 4 and the count reported is 4.
         */
        newList.add(user)
        submitList(newList.toList())
        onCountChanged?.invoke(newList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(WaitListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = getItem(position)
        val context = holder.binding.root.context

        val defIcon = when (user.gender.lowercase()) {
            "male" -> R.drawable.ic_male
            else -> R.drawable.ic_female
        }

        val picture = user.image.ifEmpty {
            defIcon
        }
        Glide
            .with(context)
            .load(picture)
            .placeholder(defIcon)
            .error(defIcon)
            .into(holder.binding.circleImage)

        holder.binding.nameText.text = user.name.ifEmpty { "MCC User" }
        holder.binding.messageText.text = user.message

        // Only types "1", "2" and "5" show the image. For example, "2" is visible and "3" is
        // hidden.
        holder.binding.imageView.visibility =
            if (arrayOf("1", "2", "5").contains(user.type)) View.VISIBLE else View.GONE
        holder.binding.actionView.visibility = View.GONE

        holder.binding.timeText.text =
            DateTimeUtil.time_HMMA_Formatter.format(Date(user.timestamp))

        // The image is still set while hidden, so a reused holder never keeps an earlier row's
        // gift.
        if (user.giftUrl.length > 0) {
            Glide.with(holder.binding.root.context)
                .load(user.giftUrl)
                .into(holder.binding.imageView)

        } else {
            // Entries without a gift URL show the chronometer icon in place of a gift.
            holder.binding.imageView.setImageResource(R.drawable.ic_chronometer)
        }
    }

    /**
     * Uses the same uniqueId and equality rules as the request list's callback.
     */
    class AudRoomUserDiffCallback : DiffUtil.ItemCallback<AudRoomUser>() {

        override fun areItemsTheSame(oldItem: AudRoomUser, newItem: AudRoomUser): Boolean {
            return oldItem.uniqueId == newItem.uniqueId
        }

        override fun areContentsTheSame(oldItem: AudRoomUser, newItem: AudRoomUser): Boolean {
            return oldItem == newItem
        }
    }
}
