/*
 * Handles long-clicks for two kinds of list item, chosen by kind. Kinds 0 and 1 treat the pair as
 * a chat adapter and a message, and pass the message to the adapter's chatSettings callback. Any
 * other kind treats them as a grid view holder and its adapter, looks up the item at the holder's
 * current position, and passes it with that position to onItemLongPress. The click is consumed in
 * every case.
 */
package com.welnora.mcc.ui.feature.chat

import android.view.View
import com.giphy.sdk.ui.universallist.SmartGridAdapter
import com.giphy.sdk.ui.universallist.SmartViewHolder
import com.welnora.mcc.data.remote.domain.MessageHistoryModel

class ChatLongPressListener(private val kind : Int, private val primary : Any, private val secondary : Any) :
    View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        when(kind) {
            0 -> {
                val adapter = primary as ChatAdapter
                val messageItem = secondary as MessageHistoryModel

                // If chatSettings is null, nothing happens, but the long press is still consumed.
                adapter.chatSettings?.invoke(messageItem)
            }

            1 -> {
                val adapter = primary as ChatAdapter
                val messageItem = secondary as MessageHistoryModel

                adapter.chatSettings?.invoke(messageItem)
            }

            else -> {
                val viewHolder = primary as SmartViewHolder
                val adapter = secondary as SmartGridAdapter

                val position = viewHolder.bindingAdapterPosition
                // bindingAdapterPosition is -1 when the holder is not bound to an adapter item, so
                // no lookup is made then.
                if (position > -1) {
                    val dataItem = adapter.getItem(position)
                    adapter.onItemLongPress.invoke(dataItem, position)
                }
            }
        }
        // Returning true stops a normal click from also firing after the long press.
        return true
    }
}
