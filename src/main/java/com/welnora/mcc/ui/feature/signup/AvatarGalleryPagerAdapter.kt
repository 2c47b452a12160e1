/*
 * Shows a grid of avatar images with single selection. selectedPosition holds the chosen index,
 * and each bind shows the selection marker only on that index. A click stores the new index,
 * rebinds every row so the old marker hides, and then reports the index through onAvatarClick.
 */
package com.welnora.mcc.ui.feature.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.data.remote.domain.Avatar
import com.welnora.mcc.databinding.LayoutGalleryItemBinding

class AvatarGalleryPagerAdapter(
    private val avatars: List<Avatar>, private val onAvatarClick: (Int) -> Unit
) : RecyclerView.Adapter<AvatarGalleryPagerAdapter.ViewHolder>() {

    /**
     * -1 matches no position, so no avatar shows as selected until the first click.
     */
    var selectedPosition = -1

    inner class ViewHolder(val binding: LayoutGalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            selectedView.isVisible = selectedPosition == position
            Glide.with(root.context).load(avatars[position].imageUrl)
                .into(imgAvatar)
            root.setOnClickListener {
                selectedPosition = position
                // All rows are rebound because the previously selected row, wherever it is, has to
                // hide its marker.
                notifyDataSetChanged()
                onAvatarClick(position)
            }
        }
    }

    override fun getItemCount(): Int = avatars.size


}
