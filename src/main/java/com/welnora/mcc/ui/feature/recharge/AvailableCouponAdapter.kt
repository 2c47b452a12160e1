/*
 * Binds PromotionCode items to coupon rows and sends each row tap through CouponItemClickListener
 * along with the row's position. The caller supplies the list and the callback, setting the
 * callback either directly or through setOnCouponSelectedCallback.
 */
package com.welnora.mcc.ui.feature.recharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.data.remote.domain.PromotionCode
import com.welnora.mcc.databinding.LayoutAvailableCouponsItemBinding

/** Coupon rows of the all-coupons sheet; a tap hands the coupon to [onCouponClick]. */
class AvailableCouponAdapter : RecyclerView.Adapter<AvailableCouponAdapter.ViewHolder>() {

    @JvmField
    var coupons: List<PromotionCode> = emptyList()

    @JvmField
    var onCouponClick: ((PromotionCode) -> Unit)? = null

    fun setOnCouponSelectedCallback(callback: (PromotionCode) -> Unit) {
        onCouponClick = callback
    }

    inner class ViewHolder(val binding: LayoutAvailableCouponsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = coupons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutAvailableCouponsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position must be a valid index into coupons as they stand at bind time.
        val coupon = coupons[position]
        holder.binding.apply {
            txtCoupon.text = coupon.promotionCode
            couponDescTxt.text = coupon.description
            txtBonusCoins.visibility = if (coupon.bonusCredits != null) View.VISIBLE else View.GONE
            // The text is set even when bonusCredits is null, in which case the view is GONE
            // because of the line above.
            txtBonusCoins.text = "${coupon.bonusCredits} Bonus Coins"
            // The listener receives the position from bind time, not a position looked up again
            // when the tap happens.
            root.setOnClickListener(CouponItemClickListener(this@AvailableCouponAdapter, position, 0))
        }
    }
}
