/*
 * Binds MoodItems into rows that show a title, with a check mark on the row at selectedPosition.
 * Each row's click goes to SubmitIssueClickListener with the holder, this adapter, the item and
 * kind 1. The adapter's own code neither changes selectedPosition nor calls onMoodSelected.
 */
package com.welnora.mcc.ui.feature.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.databinding.ItemMoodBinding
import com.welnora.mcc.ui.feature.help.SubmitIssueClickListener

/**
 * A single-choice list of [MoodItem]s. A tap marks the row and hands its item to onMoodSelected.
 */
class MoodAdapter(
    private val items: List<MoodItem>,
    val onMoodSelected: (MoodItem) -> Unit
) : RecyclerView.Adapter<MoodAdapter.MoodViewHolder>() {

    /**
     * NO_POSITION (-1) matches no row, so nothing is checked at first.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    class MoodViewHolder(val binding: ItemMoodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        return MoodViewHolder(ItemMoodBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        val mood = items[position]
        holder.binding.txtTitle.setText(mood.title)
        holder.binding.imgChecked.isVisible = position == selectedPosition
        holder.itemView.setOnClickListener(SubmitIssueClickListener(holder, this, mood, 1))
    }
}
