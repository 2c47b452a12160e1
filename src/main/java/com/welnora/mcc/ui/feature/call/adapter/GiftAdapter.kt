/*
 * Shows gifts as animated images with their prices and reports the tapped gift through an optional
 * callback. setData swaps the whole list and redraws every row.
 */
package com.welnora.mcc.ui.feature.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.databinding.LayoutItemGiftBinding

class GiftAdapter : RecyclerView.Adapter<GiftAdapter.ViewHolder>() {

    var items: List<GiftItemModel> = emptyList()

    /**
     * While this is null, tapping a row does nothing.
     */
    var onItemClick: ((GiftItemModel) -> Unit)? = null

    fun setData(gifts: List<GiftItemModel>) {
        items = gifts
        notifyDataSetChanged()
    }

    /**
     * Returning the position makes each row its own view type, so a holder is reused only for the
     * same position.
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
        val binding = holder.binding
        Glide
            .with(binding.root.context)
            .asGif()
            .load(items.get(position).imageUrl)
            .into(binding.giftImage)
        binding.priceText.setText(
            items.get(position).price.toString()
        )
        // The gift is looked up when the row is tapped, using the position captured at bind time.
        binding.root.setOnClickListener {
            onItemClick?.invoke(items[position])
        }
    }

    inner class ViewHolder(val binding: LayoutItemGiftBinding) : RecyclerView.ViewHolder(binding.root)
}
