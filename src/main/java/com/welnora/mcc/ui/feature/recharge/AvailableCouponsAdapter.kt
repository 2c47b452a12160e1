/*
 * Binds a fixed list of promotional plans to coupon rows, each showing the code, the description
 * and, when present, the bonus credits. Every row gets a CouponSelectClickListener built from this
 * adapter, the plan and its position. selectedPosition decides which bound row has isSelected set,
 * so a change to it shows only on rows that are bound again.
 */
package com.welnora.mcc.ui.feature.recharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import com.welnora.mcc.databinding.LayoutAvailableCouponsItemBinding

/** Rows of [AvailableCouponsActivity]; a tap reports the plan and marks its row selected. */
class AvailableCouponsAdapter(private val plans: List<FinalPromotionalPlan>) :
    RecyclerView.Adapter<AvailableCouponsAdapter.ViewHolder>() {

    @JvmField
    var onCouponSelected: RechargeActionFunction? = null

    @JvmField
    var selectedPosition = -1

    inner class ViewHolder(val binding: LayoutAvailableCouponsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutAvailableCouponsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        holder.binding.apply {
            txtCoupon.text = plan.promotionCode
            couponDescTxt.text = plan.description
            // The text below is set even when bonusCredits is null, but the view is hidden then,
            // so the "null Bonus Coins" string is never seen.
            txtBonusCoins.visibility = if (plan.bonusCredits != null) View.VISIBLE else View.GONE
            txtBonusCoins.text = "${plan.bonusCredits} Bonus Coins"
            // Set on every bind, because holders are reused and a recycled row could otherwise
            // keep another row's highlight.
            root.isSelected = position == selectedPosition
            root.setOnClickListener(CouponSelectClickListener(this@AvailableCouponsAdapter, plan, position))
        }
    }
}
