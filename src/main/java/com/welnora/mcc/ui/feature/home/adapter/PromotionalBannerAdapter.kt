/*
 * Shows promotional plan banners as images loaded by Glide and forwards a tapped row's plan to
 * onBannerClick. banners is lateinit, so it has to be assigned before RecyclerView asks for the
 * item count.
 */
package com.welnora.mcc.ui.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import com.welnora.mcc.databinding.LayoutPromotionalBannerItemBinding

class PromotionalBannerAdapter : RecyclerView.Adapter<PromotionalBannerAdapter.BannerViewHolder>() {

  inner class BannerViewHolder(val binding: LayoutPromotionalBannerItemBinding)
    : RecyclerView.ViewHolder(binding.root)

  var onBannerClick: ((FinalPromotionalPlan) -> Unit)? = null
  lateinit var banners: List<FinalPromotionalPlan>

  override fun getItemCount(): Int {
    return banners.size
  }

  override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {

    val plan = banners[position]
    val u = holder.binding

    // Glide is keyed to the image view, so the request follows that view's lifecycle host, and
    // loading into the same view replaces any earlier request when the holder is recycled.
    Glide.with(u.bannerImage)
      .asDrawable()
      .load(plan.bannerUrl)
      .into(u.bannerImage)

    u.root.setOnClickListener {
      onBannerClick?.invoke(plan)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_promotional_banner_item, parent, false)
    val binding = LayoutPromotionalBannerItemBinding.bind(view)
    return BannerViewHolder(binding)
  }

}
