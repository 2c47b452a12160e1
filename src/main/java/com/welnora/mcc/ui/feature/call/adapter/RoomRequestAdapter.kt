/*
 * Lists pending requests in an audio room. Each row shows an avatar, a name, a message, a time and
 * accept and reject buttons. `latestList` from LatestListAdapter is taken as the current contents.
 * `removeUser` copies it, drops the matching entries and submits the copy, and the given DiffUtil
 * callback decides how rows change. Tapping a button only hands that row's user to `onAcceptClick`
 * or `onRejectClick`; taking the row away is left to a call to `removeUser`.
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
import com.welnora.mcc.ui.feature.call.room.RoomActionFunction
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.util.Date

class RoomRequestAdapter(callback: DiffUtil.ItemCallback<AudRoomUser>) :
    LatestListAdapter<AudRoomUser, RoomRequestAdapter.ViewHolder>(callback) {

    /**
     * Receives the row's user when its add button is tapped.
     */
    var onAcceptClick: RoomActionFunction? = null
    var onRejectClick: RoomActionFunction? = null

    fun removeUser(user: AudRoomUser) {
        val newList = latestList.toMutableList()
        // Drops every entry that shares the uniqueId, including duplicates; if none match, the
        // unchanged copy is still submitted.
        newList.removeAll { it.uniqueId == user.uniqueId }
        // Submits a new list instead of changing the current one, so the diff has separate old and
        // new lists to compare.
        submitList(newList.toList())
    }

    inner class ViewHolder(val binding: WaitListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(WaitListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = getItem(position)
        val context = holder.binding.root.context

        // Only "male", in any case, gets the male icon; any other value, including an empty one,
        // falls back to the female icon.
        val defIcon = when (user.gender.lowercase()) {
            "male" -> R.drawable.ic_male
            else -> R.drawable.ic_female
        }

        // With no image string, `picture` becomes the drawable resource id, so Glide loads the
        // default icon instead of a URL.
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

        // Request rows hide the gift image and show the accept and reject buttons.
        holder.binding.imageView.visibility = View.GONE
        holder.binding.actionView.visibility = View.VISIBLE

        // `Date` reads the timestamp as milliseconds since the epoch.
        holder.binding.timeText.text =
            DateTimeUtil.time_HMMA_Formatter.format(Date(user.timestamp))
        holder.binding.btnAdd.setOnClickListener { onAcceptClick?.invoke(user) }
        holder.binding.btnReject.setOnClickListener { onRejectClick?.invoke(user) }
    }

    /**
     * Rows count as the same user by uniqueId; equality of the whole object decides whether a row
     * must be redrawn.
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
