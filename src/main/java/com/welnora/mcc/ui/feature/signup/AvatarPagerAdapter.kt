/*
 * Wraps the whole avatar list in a single page whose item hosts a three-column grid. That grid is
 * backed by an AvatarGalleryPagerAdapter, and the grid's clicks go to an AvatarSelectListener
 * built with 0 and this adapter, which forwards to onAvatarSelected.
 */
package com.welnora.mcc.ui.feature.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.data.remote.domain.Avatar
import com.welnora.mcc.databinding.LayoutAvatarItemBinding
import com.welnora.mcc.ui.feature.profile.ProfileViewCallbacks

class AvatarPagerAdapter(
    val avatars: List<Avatar>, val onAvatarSelected: ProfileViewCallbacks
) : RecyclerView.Adapter<AvatarPagerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutAvatarItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutAvatarItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // A new layout manager and inner adapter are built on each bind, so a rebind resets
            // the grid's selectedPosition to -1 and clears the visible selection.
            recyclerViewAvatar.layoutManager = GridLayoutManager(holder.itemView.context, 3)
            recyclerViewAvatar.adapter = AvatarGalleryPagerAdapter(avatars, AvatarSelectListener(0, this@AvatarPagerAdapter))
        }
    }

    override fun getItemCount(): Int {
        // Fixed at one page, so onBindViewHolder only runs for position 0.
        return 1
    }

}
