/*
 * One click listener serves two owners: type 0 redeems extra as a gift code on RedeemCoinActivity,
 * and any other type hands extra as the chosen plan to BuyCreditAdapter.
 */
package com.welnora.mcc.ui.feature.recharge

import android.view.View
import com.welnora.mcc.data.remote.domain.PlansModel

/**
 * The owner and extra are cast in onClick, so a type paired with the wrong objects throws
 * ClassCastException.
 */
class RechargeClickHandler(private val type:Int,private val activity: Any,private val extra: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0 -> {
                val redeemActivity = activity as RedeemCoinActivity
                with(redeemActivity){
                    viewModel.redeemGift(extra as String)
                }
            }

            else ->{
                val adapter = activity as BuyCreditAdapter
                val plan=extra as PlansModel
                // If onPlanSelected is unset, the click does nothing.
                adapter.onPlanSelected?.invoke(plan)
            }

        }
    }


}
