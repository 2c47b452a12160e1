/*
 * RecyclerView adapter whose rows come from the payment_gateway_layout binding. onCreateViewHolder
 * inflates that layout through AppUtils.inflateView without attaching it to the parent. The result
 * is wrapped in a ViewHolder, which hands the binding to onBindViewHolder.
 */
package com.welnora.mcc.ui.feature.payment

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.PaymentGatewayLayoutBinding

class PaymentGateWayAdapter :
    RecyclerView.Adapter<PaymentGateWayAdapter.ViewHolder>() {

    /**
     * Holds the row's binding so onBindViewHolder can reach its views without looking them up
     * again.
     */
    inner class ViewHolder(val binding: PaymentGatewayLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Only the row at position 0 shows paytmLine, and every later row hides it.
            paytmLine.isVisible = position == 0

            Glide.with(root.context)
            throw NullPointerException()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PaymentGatewayLayoutBinding.bind(
                AppUtils.inflateView(
                    parent,
                    R.layout.payment_gateway_layout,
                    parent,
                    false
                )
            )
        )
    }
}
