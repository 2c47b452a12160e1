/*
 * Feeds a pager from two parallel resource lists: position n shows images[n] with texts[n]. The
 * count comes from images alone, so both lists must stay the same length, or binding an index past
 * the end of texts throws.
 */
package com.welnora.mcc.ui.feature.signup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.databinding.LayoutPromoInfo1Binding

/**
 * The four pages of the promo carousel, each an image with a line of text.
 */
class InfoPagerAdapter(private val context: Context) : RecyclerView.Adapter<InfoPagerAdapter.ViewHolder>() {

    /**
     * Indexes line up with texts, so info_1 pairs with info_txt_1, and so on.
     */
    private val images = listOf(R.drawable.info_1, R.drawable.info_2, R.drawable.info_3, R.drawable.info_4)
    private val texts = listOf(R.string.info_txt_1, R.string.info_txt_2, R.string.info_txt_3, R.string.info_txt_4)

    class ViewHolder(val binding: LayoutPromoInfo1Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutPromoInfo1Binding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.promoImage.setImageResource(images[position])
        holder.binding.promoText.setText(texts[position])
    }
}
