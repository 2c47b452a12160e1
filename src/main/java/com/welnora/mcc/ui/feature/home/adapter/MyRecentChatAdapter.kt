/*
 * Declares a RecyclerView adapter over RecentHistoryModel items whose rows are inflated from
 * MychatItemLayoutBinding; the item count follows the private messages list.
 */
package com.welnora.mcc.ui.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.databinding.MychatItemLayoutBinding

class MyRecentChatAdapter : RecyclerView.Adapter<MyRecentChatAdapter.ViewHolder>()
{

    /**
     * The holder wraps rootCard rather than a generic root, so the card view is what RecyclerView
     * lays out and recycles.
     */
    inner class ViewHolder(val binding: MychatItemLayoutBinding) : RecyclerView.ViewHolder(binding.rootCard)

    /**
     * Starts empty, so the adapter can be attached before any chat is listed.
     */
    private var messages: List<RecentHistoryModel> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MychatItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val userNameText = holder.binding.userNameText

    }

    override fun getItemCount(): Int = messages.size


}
