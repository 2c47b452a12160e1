/*
 * Tells DiffUtil how the recent chat list changed. Rows are the same item when their
 * bPartyUniqueId matches. Their contents are unchanged when the models are equal. For a changed
 * item, getChangePayload builds a Bundle holding only the keys that differ among unreadCount,
 * userStatus and lastMessage. MyRecentChatAdapter's payload bind reads exactly these keys.
 */
package com.welnora.mcc.ui.feature.home.chat

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.welnora.mcc.data.remote.domain.RecentHistoryModel

/**
 * DiffUtil Recent Chat callback
 */
class RecentChatDiffCallback(
    private val oldList: ArrayList<RecentHistoryModel>,
    private val newList: List<RecentHistoryModel>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].bPartyUniqueId == newList[newItemPosition].bPartyUniqueId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Guards the indices so an out-of-range position yields no payload instead of throwing.
        return if (oldItemPosition >= 0 && oldItemPosition < oldList.size && newItemPosition >= 0 && newItemPosition < newList.size) {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            val diff = Bundle()
            if (old.unreadCount != new.unreadCount)
                diff.putInt("unreadCount", new.unreadCount)
            if (old.userStatus != new.userStatus)
                diff.putString("userStatus", new.userStatus)
            if (old.lastMessage != new.lastMessage)
                diff.putString("lastMessage", new.lastMessage)
            // When none of the three tracked fields differ, it returns null, so the row gets a
            // full rebind.
            if (diff.isEmpty) null else diff
        } else null
    }

}
