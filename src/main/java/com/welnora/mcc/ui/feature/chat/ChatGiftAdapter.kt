/*
 * Shows a list of entries given as triples of sender name, content and avatar URL, and the avatar
 * falls back to a placeholder when loading fails. Content that starts with https: is drawn as an
 * animated gif, and anything else is shown as text. Each bind sets the visibility of both views.
 */
package com.welnora.mcc.ui.feature.chat

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.ChatGiftItemLayoutBinding

class ChatGiftAdapter(val gifts: ArrayList<Triple<String,String,String>>)
    : RecyclerView.Adapter<ChatGiftAdapter.ViewHolder>() {
    /**
     * Returning the position gives every row its own view type, so a recycled holder only comes
     * back for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getItemCount(): Int {
        return gifts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset on every bind, so a row starts fully opaque whatever alpha the view had before.
        holder.itemView.alpha = 1.0f
        val name = gifts[position].first
        val content = gifts[position].second
        val userImage = gifts[position].third
        holder.binding.apply {
            txtName.text = name
            Glide.with(root.context).load(userImage)
                .placeholder(R.drawable.icc_pp).error(R.drawable.icc_pp) .into(imgUserImage)
            // Only the https: prefix selects the gif path, so an http: link is shown as plain
            // text.
            if (content.startsWith("https:")) {
                txtMessage.visibility = View.GONE
                imgGiftView.visibility = View.VISIBLE
                Glide.with(root.context).asGif().load(content).into(imgGiftView)
            }else{
                txtMessage.visibility = View.VISIBLE
                imgGiftView.visibility = View.GONE
                txtMessage.text = content
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ChatGiftItemLayoutBinding.bind(AppUtils.inflateView(parent, R.layout.chat_gift_item_layout,parent, false)))
    }

    inner class ViewHolder(val binding:ChatGiftItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
