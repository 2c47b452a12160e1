/*
 * Shows each gift as an animated image only, with no price text or click handling.
 */
package com.welnora.mcc.ui.feature.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.databinding.LayoutItemGiftBinding

class InCallGiftAdapter : RecyclerView.Adapter<InCallGiftAdapter.ViewHolder>() {

    /**
     * Assigning a new list does not refresh the view; the caller has to notify the adapter after
     * replacing it.
     */
    var items: List<GiftItemModel> = emptyList()

    /**
     * Returning the position gives each row its own view type, so holders are never shared between
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide
            .with(holder.binding.root.context)
            .asGif()
            .load(items.get(position).imageUrl)
            .into(holder.binding.giftImage)
    }

    inner class ViewHolder(val binding: LayoutItemGiftBinding) : RecyclerView.ViewHolder(binding.root)
}
