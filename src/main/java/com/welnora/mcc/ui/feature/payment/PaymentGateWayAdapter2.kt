/*
 * Shows a single-choice list of payment gateways. Each row loads its item's image with Glide and
 * checks its radio button when its position equals selectedIndex. Tapping a row stores that
 * position and redraws the list. PaymentGatewayActivity.startPayment later reads
 * items[selectedIndex] to learn which gateway was picked.
 */
package com.welnora.mcc.ui.feature.payment

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.PaymentgatewayItemLayoutBinding

class PaymentGateWayAdapter2 (val items: ArrayList<Item>) :
    RecyclerView.Adapter<PaymentGateWayAdapter2.ViewHolder>() {

    /**
     * Starts at the first row, so if the user never taps, the first gateway counts as selected.
     */
    var selectedIndex: Int = 0
    init {
        if (this.items.size==1)
            this.selectedIndex = 0
    }
    inner class ViewHolder(val binding: PaymentgatewayItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The first position is always marked as recommended, whichever gateway it holds.
            imgRecommended.isVisible = position == 0
            rdCheck.isChecked=position == selectedIndex
            Glide.with(root.context).load(
               items[position].image).into(payImg)
            root.setOnClickListener {
                // Stores the position this row was bound with. notifyDataSetChanged then rebinds
                // every row, so only the tapped row stays checked.
                selectedIndex = position
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PaymentgatewayItemLayoutBinding.bind(
                AppUtils.inflateView(
                    parent,
                    R.layout.paymentgateway_item_layout,
                    parent,
                    false
                )
            )
        )
    }
}
