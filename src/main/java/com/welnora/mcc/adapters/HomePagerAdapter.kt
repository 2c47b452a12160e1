/*
 * Shows a list of image sources given as strings, one page each, loading each into the page's
 * ImageView through Glide. Callers pass a list to setBannerSource, which copies it into the
 * adapter's own list and redraws every page.
 */
package com.welnora.mcc.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.welnora.mcc.R
import com.welnora.mcc.utils.Util

class HomePagerAdapter : RecyclerView.Adapter<HomePagerAdapter.ViewHolder>() {

    private val items = mutableListOf<String>()
    private var itemClick: ((String) -> Unit)? = null

    /**
     * Replaces the whole contents rather than merging, so an empty list leaves zero pages, and the
     * full refresh rebinds every page.
     */
    fun setBannerSource(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemClick(action: (String) -> Unit) {
        itemClick = action
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(Util.inflate(parent, R.layout.pager_home_item_layout))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            // Glide loads the string at this position into the recycled page's image with a
            // cross-fade, so a rebind swaps the old picture smoothly.
            Glide.with(context)
                .load(items[position])
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(R.id.image))
            setOnClickListener {
            }
        }
    }
}
