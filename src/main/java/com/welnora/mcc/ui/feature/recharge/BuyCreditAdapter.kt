/*
 * Displays purchasable credit plans in a list diffed by the given callback, binding each plan's
 * credits, price, discount and offer label into a card. The owner sets currencySymbol and the
 * special-offer ids in items, supplies plans through updateItems and listens on onPlanSelected.
 * Changes to currencySymbol or items only show on rows bound after the change.
 */
package com.welnora.mcc.ui.feature.recharge

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.PlansModel
import com.welnora.mcc.ui.helper.Util
import com.welnora.mcc.ui.widget.ElasticLayout

/**
 * Shows purchasable credit plans; rows are diffed by [PlansDiffCallback].
 */
class BuyCreditAdapter(diffCallback: PlansDiffCallback) :
    ListAdapter<PlansModel, BuyCreditAdapter.ViewHolder>(diffCallback) {
    var currencySymbol = ""
    // Ids of the special-offer plans, which show the offer label
    var items: List<Int> = emptyList()
    var onPlanSelected: ((PlansModel) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A null list clears the adapter; otherwise ListAdapter diffs the new list against the current
     * one before updating rows.
     */
    fun updateItems(plans: List<PlansModel>?) {
        submitList(plans)
    }

    /**
     * Card backgrounds, picked by position modulo this list's size of six.
     */
    private val bg = listOf(
        R.drawable.ic_credit_bg_1,
        R.drawable.ic_credit_bg_2,
        R.drawable.ic_credit_bg_3,
        R.drawable.ic_credit_bg_4,
        R.drawable.ic_credit_bg_5,
        R.drawable.ic_credit_bg_6,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(Util.inflate(parent, R.layout.buy_credit_item_layout))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the list that ListAdapter currently shows, so position indexes the same plans the
        // diff produced.
        val planList = currentList
        holder.itemView.apply {
            findViewById<TextView>(R.id.textViewCredName).text =
                planList[position].credits.toString()
            findViewById<TextView>(R.id.textViewAmount).text = planList[position].amount.toString()

            findViewById<TextView>(R.id.textViewAmount2).apply {
                // The strike-through flag is ORed in, so repeated binds on a recycled view leave
                // it set only once. This view later receives the original price.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            findViewById<FrameLayout>(R.id.discountView).visibility =
                if (planList[position].discountPercentage > 0) View.VISIBLE else View.GONE
            // The ribbon copies the discount view's visibility, so both appear only for a discount
            // above zero. A discount of 20 reads 20% Off, and the text is set even when the ribbon
            // is hidden.
            findViewById<TextView>(R.id.ribbonView).visibility =
                findViewById<FrameLayout>(R.id.discountView).visibility
            findViewById<TextView>(R.id.ribbonView).text =
                planList[position].discountPercentage.toString() + "% Off"

            findViewById<TextView>(R.id.textViewAmount2).text =
                planList[position].originalAmount.toString()

            // A plan shows its offer label when it is flagged special or its id is listed in
            // items.
            findViewById<TextView>(R.id.offerText).visibility =
                if (planList[position].isSpecialPlan || planList[position].id in items) View.VISIBLE else View.GONE

            findViewById<TextView>(R.id.offerText).text = "${planList[position].specialPlanLabel}"

            // Backgrounds cycle through the six drawables
            if (position <= 5) {
                // For positions 0 to 5 both branches pick the same drawable. Position 7 gives 7 %
                // 6 = 1, which is the second background.
                findViewById<ElasticLayout>(R.id.elasticLayout).setBackgroundResource(bg[position])
            } else {
                findViewById<ElasticLayout>(R.id.elasticLayout).setBackgroundResource(bg[position % 6])
            }

            findViewById<TextView>(R.id.textViewSymbol).text = currencySymbol
            findViewById<TextView>(R.id.textViewSymbol2).text = currencySymbol

            // The buy button and the whole card fire the same callback with the plan at the bound
            // position. Nothing happens until onPlanSelected is set.
            findViewById<ElasticLayout>(R.id.buy).setOnClickListener(RechargeClickHandler(1, this@BuyCreditAdapter, planList[position]))
            findViewById<ElasticLayout>(R.id.elasticLayout).setOnClickListener(RechargeClickHandler(1, this@BuyCreditAdapter, planList[position]))
        }
    }


}
