/*
 * Shows gifts as animated GIF icons, each labelled with its price, and highlights at most one of
 * them. Callers assign `items`, and each bound row sends taps to `onItemClick` with its gift.
 * `setSelectedItem` turns a gift into a position by matching ids, then redraws every row so the
 * background follows `selectedPosition`.
 */
package com.welnora.mcc.ui.feature.call.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.databinding.RoomGiftLayoutBinding
import android.view.ViewGroup

class RoomGiftAdapter : RecyclerView.Adapter<RoomGiftAdapter.ViewHolder>() {

    var items: List<GiftItemModel> = emptyList()
    /**
     * An index into `items`, not a gift id; -1 means no row is highlighted.
     */
    var selectedPosition: Int = -1
    var onItemClick: ((GiftItemModel) -> Unit)? = null

    inner class ViewHolder(val binding: RoomGiftLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RoomGiftLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setSelectedItem(item: GiftItemModel) {
        // Matches by id, so an equal gift from another list still works. For example, ids [7, 9,
        // 12] with id 9 gives 1, and an unknown id gives -1, which clears the highlight.
        selectedPosition = items.indexOfFirst { it.id == item.id }
        // Rebinds every row so the previously highlighted row also gets its plain background back.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        Glide.with(binding.root.context)
            .asGif()
            .load(item.imageUrl)
            .into(binding.iconImage)

        binding.titleText.text = item.price.toString()

        binding.root.apply {
            val isSelected = selectedPosition == position
            setBackgroundResource(
                if (isSelected) R.drawable.room_gift_bg_selected else R.drawable.room_gift_bg
            )
            setOnClickListener {
                onItemClick?.invoke(item)
            }
        }

    }
}
