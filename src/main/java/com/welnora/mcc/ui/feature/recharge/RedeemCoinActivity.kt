/*
 * Screen for applying a gift coupon handed over from the coupon list. onCreate reads the promotion
 * code, description and bonus credits from intent extras. With no code it shows a toast and
 * finishes. Otherwise it fills the UI from the stored profile and wires the apply, back and chat
 * buttons. Each new value on the view model's creditsFlow swaps the coupon view for the claim view
 * and shows the new balance.
 */
package com.welnora.mcc.ui.feature.recharge

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.databinding.ActivityRedeemCoinBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.helper.Util
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedeemCoinActivity : Hilt_RedeemCoinActivity() {

    lateinit var binding: ActivityRedeemCoinBinding

    @Inject
    lateinit var safeStore: SafeStore
    val viewModel by viewModels<BillingViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemCoinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val promotionCode = intent.getStringExtra("promotionCode")
        val description = intent.getStringExtra("description")
        // A missing extra reads as 0.0f, and that 0 then appears in the received-coins message.
        val bonusCredits = intent.getFloatExtra("bonusCredits", 0.0f)
        if (promotionCode.isNullOrEmpty()) {
            Util.showToast(this, "No coupon code found!")
            finish()
        } else {
            // With no stored profile, the credits text keeps its layout value.
            safeStore.getUserProfile()?.let {
                binding.txtCredits.text = it.credits.toString()
            }
            Glide.with(this).asGif().load(R.drawable.ic_sm_coingif).into(binding.imgCoin)
            binding.txtGiftDesc.text = description.orEmpty()
            binding.etCoupon.setText(promotionCode)
            binding.btnApply.setOnClickListener(RechargeClickHandler(0, this, promotionCode))
            binding.icBack.setOnClickListener(ActivityFinishClickListener(this, 0))
            binding.btnStartChat.setOnClickListener(ActivityFinishClickListener(this, 1))
        }
        observeUiEvents(viewModel) { }

        LifecycleHelper.collect(this, viewModel.creditsFlow) { myNewCredit ->
            // Coupon redeemed: show the new balance and the gift view
            binding.txtCredits.text = myNewCredit.toString()
            binding.couponView.visibility = View.GONE
            binding.claimView.visibility = View.VISIBLE
            binding.imgSpark.visibility = View.VISIBLE
            // The message is formatted with the bonusCredits read in onCreate, not with the new
            // balance.
            binding.txtDesc.text = getString(R.string.you_ve_received_x_free_coins, bonusCredits)
            Glide.with(this).asGif().load(R.drawable.img_spark_gift).into(binding.imgSpark)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
