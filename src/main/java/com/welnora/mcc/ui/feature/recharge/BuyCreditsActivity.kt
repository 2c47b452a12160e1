/*
 * Lists credit plans and runs the purchase flows that start from them. onCreate chooses which plan
 * ids count as special offers, either from the coupon repository's banners or from a "bonusPlans"
 * intent extra. It then collects several BillingViewModel flows to show plans, report Google
 * purchase results and react to payment orders. Each order type opens its own gateway screen:
 * Razorpay, a UPI ID read from a QR image, or a UPI deep-link chooser. The activity keeps
 * selectedPlanId for createPaySharpOrder and specialOfferIds for openReviewOrder.
 */
package com.welnora.mcc.ui.feature.recharge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.remote.domain.BannerType
import com.welnora.mcc.data.remote.domain.PlansModel
import com.welnora.mcc.data.remote.domain.PromotionalPlan
import com.welnora.mcc.data.repository.CouponRepository
import com.welnora.mcc.databinding.ActivityBuyCreditsBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.dialog.FirstRechargeOfferDialog
import com.welnora.mcc.ui.dialog.PaymentSuccessAlertDialog
import com.welnora.mcc.ui.feature.payment.RazorPaymentActivity
import com.welnora.mcc.ui.helper.LocaleHelper
import com.welnora.mcc.ui.helper.Util
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Currency
import javax.inject.Inject

@AndroidEntryPoint
class BuyCreditsActivity : Hilt_BuyCreditsActivity() {

    val billingViewModel: BillingViewModel by viewModels()

    @Inject
    lateinit var couponsRepo: CouponRepository

    @Inject
    lateinit var couponsRepository: CouponRepository

    @Inject
    lateinit var safeStore: SafeStore
    var amountScale = 0F

    private lateinit var binding: ActivityBuyCreditsBinding
    var currency = "INR"

    /**
     * Starts with the ₹ symbol and no items so the list has a valid state before onCreate assigns
     * the special-offer ids and the plans flow supplies real data.
     */
    private val adapter: BuyCreditAdapter =
        BuyCreditAdapter(PlansDiffCallback()).apply {
            this.currencySymbol = "₹"
            items = emptyList()
        }

    /**
     * -1 is the starting value, and createPaySharpOrder passes selectedPlanId to the view model
     * exactly as it stands.
     */
    var selectedPlanId = -1
    var selectedGateway = ""
    /**
     * Filled in onCreate and read by openReviewOrder to flag a plan as a special offer.
     */
    private var specialOfferIds: List<Int> = emptyList()

    /**
     * Each launcher is created in a property initializer, so it is registered during construction,
     * before the activity starts, as the Activity Result API requires.
     */
    private val upiLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BuyCreditsResultHandler(this, 3)
    )

    val paymentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BuyCreditsResultHandler(this, 4)
    )

    private val reviewOrderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BuyCreditsResultHandler(this, 0)
    )

    private val razorpayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BuyCreditsResultHandler(this, 1)
    )

    /**
     * Wraps the base context in the saved language before anything is inflated, so every string
     * and resource this screen loads uses that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    fun goBack(view: View) {
        finish()
    }

    fun createPaySharpOrder(phoneNumber: String, email: String) {
        billingViewModel.createPaySharpPaymentOrder(
            selectedPlanId,
            phoneNumber,
            email
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyCreditsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(billingViewModel) { }

        val plans = arrayListOf<PromotionalPlan>()
        // Flattens the plans of every banner into one list, and a banner whose paymentPlans is
        // null adds nothing; for example, banners holding [1, 2] and null give ids [1, 2].
        couponsRepo.plans.value.forEach { bannerData ->
            plans.addAll(bannerData.paymentPlans ?: emptyList())
        }
        specialOfferIds = plans.map {
            it.paymentPlanId
        }

        // Bonus plans passed in the intent replace the special offers; unparsable JSON counts as an empty list
        val promoPlans = intent.getStringExtra("bonusPlans")?.let { bonusPlans ->
            runCatching {
                if (bonusPlans.isBlank()) emptyList<Int>()
                else Gson().fromJson<List<Int>?>(
                    bonusPlans,
                    object : TypeToken<List<Int>>() {}.type
                )
            }.getOrDefault(emptyList())
        }

        // An extra of "[5,7]" sets both the adapter items and specialOfferIds to [5, 7]. An extra
        // that fails to parse yields a non-null empty list and clears both. Only when the extra is
        // absent do the banner ids stay in use.
        if (promoPlans != null) {
            adapter.items = promoPlans
            specialOfferIds = promoPlans
        } else {
            adapter.items = specialOfferIds
        }

        val linearLayoutManager = LinearLayoutManager(this)
        binding.creditRecyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = this@BuyCreditsActivity.adapter
        }
        adapter.onPlanSelected = RechargeActionFunction(this, 0)

        // The dialog opens on every run of onCreate, recreation included, whenever any FRC banner
        // is present in the repository.
        val firstRechargeOffers =
            couponsRepository.plans.value.filter { it.type == BannerType.FRC }

        if (firstRechargeOffers.isNotEmpty()) {
            FirstRechargeOfferDialog().show(supportFragmentManager, "FirstRechargeOfferDialog")
        }

        // Each emission re-derives the currency symbol before the items are updated. A null or
        // empty list falls back to ₹.
        LifecycleHelper.collectFlow(this, billingViewModel.plansState) { plansList ->
            val plansLog = plansList?.let { Gson().toJson(it, List::class.java) } ?: ""
            log("BuyCreditActivity", "Plans: $plansLog")
            var currencySymbol: String
            plansList?.also {
                if (it.isNotEmpty()) {
                    // The symbol comes from the first two letters of the first plan's code,
                    // uppercased, so "inr" becomes "IN". A missing code also gives "IN", and any
                    // code that Currency.getInstance rejects falls back to ₹.
                    val currencyCode =
                        plansList.first().price_currency_code?.take(2)?.uppercase() ?: "IN"
                    currencySymbol = try {
                        Currency.getInstance(currencyCode).symbol
                    } catch (e: IllegalArgumentException) {
                        "₹"
                    }
                    adapter.currencySymbol = currencySymbol
                } else adapter.currencySymbol = "₹"
            } ?: run {
                currencySymbol = "₹"
                adapter.currencySymbol = currencySymbol
            }
            adapter.updateItems(plansList)
        }

        // A successful purchase and a message on paymentMessageFlow both open the same success
        // dialog.
        LifecycleHelper.collectFlow(this, billingViewModel.skuEventsFlow) { successMsg ->
            log("BuyCreditActivity", "Google Purchase success: $successMsg")
            PaymentSuccessAlertDialog(this).show()
        }

        LifecycleHelper.collectFlow(this, billingViewModel.messageEventsFlow) { errorMsg ->
            log("BuyCreditActivity", "Google Purchase error: $errorMsg")
            showError("Google Purchase error: $errorMsg")
        }

        LifecycleHelper.collectFlow(this, billingViewModel.pendingSkusFlow) { pendingMsg ->
            log("BuyCreditActivity", "Google Purchase pending: $pendingMsg")
            showError("Google Purchase pending: $pendingMsg")
        }

        // Each emission pairs a gateway type with its payload. A type not listed below is ignored.
        LifecycleHelper.collectFlow(this, billingViewModel.paymentResultFlow) { (type, result) ->
            when (type) {
                "qrrazorpay" -> {
                    // The progress dialog covers the image download and is dismissed on both the
                    // success path and the failure path.
                    val dialog = createProgressDialog(getString(R.string.processing))
                    dialog.show()
                    // Runs on the IO dispatcher because Glide's submit().get() blocks until the
                    // bitmap has loaded, here scaled to 350 by 350.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val bitmap = Glide.with(this@BuyCreditsActivity)
                                .asBitmap()
                                .load(result)
                                .apply(RequestOptions().override(350, 350))
                                .submit()
                                .get()
                            // Moves back to the main thread before touching the dialog and before
                            // launching an activity from the barcode callback.
                            withContext(Dispatchers.Main) {
                                dialog.dismiss()
                                BarcodeScanning.getClient()
                                    .process(InputImage.fromBitmap(bitmap!!, 0))
                                    .addOnSuccessListener { barcodes ->
                                        val upiId = barcodes.firstOrNull()?.rawValue
                                        // Only the first detected barcode is used, and its raw
                                        // value is passed on as the UPI ID. An image with no
                                        // barcode shows the payment failure message instead.
                                        if (upiId != null) paymentResultLauncher.launch(
                                            Intent(
                                                this@BuyCreditsActivity,
                                                NameUpiIdActivity::class.java
                                            ).putExtra(USER_UPI_ID, upiId),
                                            ActivityOptionsCompat.makeSceneTransitionAnimation(this@BuyCreditsActivity)
                                        )
                                        else showError(getString(R.string.payment_request_failed))
                                    }
                                    .addOnFailureListener(BuyCreditsResultHandler(this@BuyCreditsActivity, 2))
                            }
                        } catch (e: Exception) {
                            // Any failure while loading the image dismisses the dialog and shows a
                            // toast in place of the scan.
                            withContext(Dispatchers.Main) {
                                dialog.dismiss()
                                Util.showToast(
                                    this@BuyCreditsActivity,
                                    getString(R.string.payment_request_failed)
                                )
                            }
                        }
                    }
                }

                "razorpay" -> {
                    if (type == "razorpay") {
                        // The order payload is passed unchanged as the "order" extra, and the
                        // result arrives through the handler registered as razorpayLauncher.
                        razorpayLauncher.launch(
                            Intent(
                                this,
                                RazorPaymentActivity::class.java
                            ).putExtra(
                                "order",
                                result
                            ),
                            ActivityOptionsCompat.makeSceneTransitionAnimation(this)
                        )
                    } else Util.showToast(
                        this,
                        getString(R.string.unknown_payment_request_unable_to_initiate_payment)
                    )
                }

                "paysharp" -> {
                    try {
                        // The payload is treated as a URI, normally a UPI payment link, and the
                        // user picks the app that opens it.
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        browserIntent.data = Uri.parse(result)
                        val chooserIntent = Intent.createChooser(browserIntent, "Pay with")
                        // The check runs on the plain intent because the chooser intent always
                        // resolves to the system chooser, even when no app can handle the link.
                        if (browserIntent.resolveActivity(packageManager) != null) {
                            upiLauncher.launch(
                                chooserIntent,
                                ActivityOptionsCompat.makeSceneTransitionAnimation(this)
                            )
                        } else {
                            showAlert(getString(R.string.no_upi_app_found_on_your_device))
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        LifecycleHelper.collectFlow(this, billingViewModel.paymentMessageFlow) {
            PaymentSuccessAlertDialog(this).show()
        }

        // Shows nothing new when no profile is stored, leaving the layout's default text in place.
        safeStore.userProfile?.let { userData ->
            binding.textViewCredits.text =
                "${userData.credits} (SM Money)"
        }

        binding.frameLayout4.setOnClickListener {
            val intent = Intent(this, InviteHelpSupportActivity::class.java).apply {
                putExtra("class_name", this@BuyCreditsActivity::class.simpleName)
            }
            startActivity(intent)
        }

        // Opens the same help screen as frameLayout4 but also passes index 2, while frameLayout4
        // sends only the class name.
        binding.btnSupport.setOnClickListener {
            val intent = Intent(this, InviteHelpSupportActivity::class.java).apply {
                putExtra("class_name", this@BuyCreditsActivity::class.simpleName)
                putExtra("index", 2)
            }
            startActivity(intent)
        }

        // Plans are loaded only when the state is empty, so a view model that already holds plans,
        // for example after a configuration change, is not reloaded.
        if (billingViewModel.plansState.value.isEmpty()) {
            billingViewModel.billingRepository.loadPlans()
        }
    }

    /**
     * Passes the plan to the review screen as JSON, along with its special-offer flag and payment
     * methods; the result comes back through reviewOrderLauncher.
     */
    fun openReviewOrder(plan: PlansModel, payingMethods: String) {
        val intent = Intent(this, ReviewOrderActivity::class.java).apply {
            putExtra("plan", plan?.let { Gson().toJson(it, PlansModel::class.java) } ?: "")
            // skip is true for every currency except "INR". For example, a USD plan with id 7
            // while specialOfferIds is [5, 7] is sent with skip true and specialOffer true.
            putExtra("skip", plan.currency != "INR")
            putExtra("specialOffer", plan.id in specialOfferIds)
            putExtra("gateways", payingMethods)
        }
        reviewOrderLauncher.launch(
            intent,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        )
    }

    companion object {
        const val defaultCode = 0
    }
}
