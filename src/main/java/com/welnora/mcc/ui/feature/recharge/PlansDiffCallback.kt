package com.welnora.mcc.ui.feature.recharge

import androidx.recyclerview.widget.DiffUtil
import com.welnora.mcc.data.remote.domain.PlansModel

/** Plans are the same row when their ids match. */
class PlansDiffCallback : DiffUtil.ItemCallback<PlansModel>() {
    override fun areItemsTheSame(oldItem: PlansModel, newItem: PlansModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PlansModel, newItem: PlansModel) = oldItem == newItem
}
