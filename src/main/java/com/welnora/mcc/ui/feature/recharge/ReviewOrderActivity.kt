/*
 * Shows a recharge plan's price breakdown, lets the user apply a coupon, and passes the chosen
 * payment gateway and coupon code back to the caller. onCreate parses the plan JSON from the
 * intent and fills the price views from the plan and the stored app settings. It also collects
 * coupon results from BillingViewModel into showPromotionCode, which stores the code in
 * promotionCode. proceed reads a comma-separated gateway list from the intent: with several it
 * opens PaymentGatewayActivity through paymentLauncher, and with one it finishes with that gateway
 * and the coupon. Each click listener is a ReviewOrderClickHandler told apart by an integer code.
 */
package com.welnora.mcc.ui.feature.recharge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.manager.PelvenoManager
import com.welnora.mcc.data.remote.domain.PlansModel
import com.welnora.mcc.data.remote.domain.PromotionCode
import com.welnora.mcc.databinding.ActivityReviewOrderBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.payment.PaymentGatewayActivity
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewOrderActivity : Hilt_ReviewOrderActivity() {

    var plan: PlansModel? = null

    internal lateinit var binding: ActivityReviewOrderBinding

    val billingViewModel: BillingViewModel by viewModels()

    /**
     * Stays empty until a coupon result arrives, so proceed returns an empty "promotionCode" when
     * no coupon was applied.
     */
    var promotionCode: String = ""

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    fun goBack(view: View) {
        finish()
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires; the result goes to ReviewResultListener.
     */
    private val paymentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ReviewResultListener(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)


        plan = intent.getStringExtra("plan")?.let {
            // Blank or malformed JSON gives a null plan instead of throwing. Later lines then fall
            // back to 0 for ids and amounts, while text built with toString shows "null".
            runCatching { if (it.isBlank()) null else Gson().fromJson(it, PlansModel::class.java) }.getOrNull()
        }

        // Skip the review step and go straight to payment
        if (intent.getBooleanExtra("skip", false)) {
            // This runs before the coupon observer and coupon loading are set up. With a single
            // gateway the activity finishes here, returning an empty promotionCode.
            proceed(binding.btnProcceed)
        }

        observeUiEvents(billingViewModel) {}

        LifecycleHelper.collectLatestOnStart(
            this@ReviewOrderActivity,
            billingViewModel.couponResultFlow,
            ::showPromotionCode
        )

        PelvenoManager.logCustomEvent(
            eventName = "plan-viewed-${plan?.id ?: 0}",
            eventDescription = "plan viewed"
        )

        // The total payable uses gAmount rather than amount, formatted to two decimals: 118f shows
        // as "₹ 118.00".
        var amtInInr = plan?.gAmount ?: 0f

        val rechargeText = "\u20B9 " + String.format("%.2f", amtInInr)

        val userProfileModel = AppUtils.getUserProfileModel()

        binding.tvCredits.text = userProfileModel?.credits.toString()+"\n(SM Money)"

        binding.txtCoin.text = plan?.credits.toString()

        binding.txtActualPrice.text = "\u20B9 " + plan?.originalAmount.toString()

        binding.txtDiscount.text = plan?.discountPercentage.toString() + " %"

        binding.txtPriceAfterDiscount.text = "\u20B9 " + String.format("%.2f", plan?.amount ?: 0f)


        val appsetting = App.instance.safeStore.getAppSettings()
        val gstPercentage = appsetting?.gstPercentage ?: 0
        binding.txtGstLabel.text =
            getString(R.string.taxes) + " " + "(GST@" + gstPercentage + " %) :"
        // GST is computed from the discounted amount, not gAmount. For example, amount 100 with
        // gstPercentage 18 shows "₹ 18.00", and a null plan shows "₹ 0.00".
        binding.txtGst.text =
            "\u20B9 " + String.format("%.2f", plan?.amount?.let { it * gstPercentage / 100 } ?: 0f)

        binding.txtTotalPay.text = getString(R.string.total_payable_amount, rechargeText)

        binding.includeCoupon.btnClose.setOnClickListener(ReviewOrderClickHandler(this, 1))
        binding.btnAllCoupons.setOnClickListener(ReviewOrderClickHandler(this, 2))

        if (intent.getBooleanExtra("specialOffer", false)) {
            binding.specialOfferView.visibility = View.VISIBLE
            binding.giftIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.gift_wobble))
            binding.specialOfferView.setOnClickListener(ReviewOrderClickHandler(this, 3))
            }
        // With no plan, coupons are requested for plan id 0.
        billingViewModel.loadPlanCoupons(plan?.id ?: 0)
        binding.btnApply.setOnClickListener(ReviewOrderClickHandler(this, 0))
    }

    fun showPromotionCode(it: PromotionCode) {
        promotionCode = it.promotionCode
        binding.includeCoupon.root.visibility = View.VISIBLE
        binding.includeCoupon.txtCoupon.text = promotionCode
        binding.includeCoupon.couponDescTxt.text = it.description
        // When bonusCredits is null, only the coin label is hidden; the description text keeps
        // whatever it held before.
        if (it.bonusCredits != null) {
            binding.includeCoupon.txtBonusCoins.visibility = View.VISIBLE
            binding.includeCoupon.txtBonusCoins.text = "${it.bonusCredits} Bonus Coins"
            binding.includeCoupon.txtBonusCoinsDesc.text =
                getString(
                    R.string.bonus_coins_will_be_added,
                    it.bonusCredits
                )
        } else {
            binding.includeCoupon.txtBonusCoins.visibility = View.GONE
        }
    }

    fun proceed(view: View) {
        val gateways =
            (intent.getStringExtra("gateways")?.split(",")) ?: emptyList()
        if (gateways.isEmpty()) {
            showAlert(getString(R.string.unable_to_accept_payment_payment_gateway_is_not_found))
        } else if (gateways.size > 1) {
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this)
            paymentLauncher.launch(
                Intent(
                    this@ReviewOrderActivity,
                    PaymentGatewayActivity::class.java
                )
                    .putExtra("plan", plan?.let {
                        // The plan is sent on as JSON; a null plan puts a null "plan" extra.
                        Gson().toJson(
                            plan,
                            PlansModel::class.java
                        ) ?: ""
                    })
                    .putExtra("gateways", intent.getStringExtra("gateways")),
                options
            )
        } else {
            // This local intent shadows the activity's own intent for the rest of this branch.
            val intent = Intent().apply {
                putExtra("gName", gateways.first())
                putExtra("promotionCode", promotionCode)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
