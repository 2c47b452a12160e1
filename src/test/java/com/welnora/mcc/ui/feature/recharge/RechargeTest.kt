/*
 * Tests buying credits: the plan list, order review with coupons, the gateway chooser, Razorpay,
 * UPI apps and Google Play, plus the coupon list and gift-code redemption. Billing finds no store
 * products here, so Buy credits first shows an error, and tests pick a server plan by calling the
 * adapter's onPlanSelected directly. runStarted chains screens started for a result. It builds the
 * screen from the recorded intent, lets a lambda drive it, checks that it is finishing, and
 * returns its result to the starter; it is nested for review and then the gateway chooser. Credits
 * are checked both in the stored profile and on the server through refreshProfile.
 */
package com.welnora.mcc.ui.feature.recharge

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.PlansModel
import com.welnora.mcc.ui.dialog.InvalidCouponDialog
import com.welnora.mcc.ui.dialog.MobileNumberDialog
import com.welnora.mcc.ui.dialog.PaymentSuccessAlertDialog
import com.welnora.mcc.ui.feature.auth.AuthJobsTest.Companion.shownError
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.customer
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.refreshProfile
import com.welnora.mcc.ui.feature.payment.PaymentGatewayActivity
import com.welnora.mcc.ui.feature.payment.RazorPaymentActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Buying credits, from the plan list through review and the gateways, against the replacement backend. */
@RunWith(AppTestRunner::class)
class RechargeTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /** Buy credits as Home opens it; the plan comes from the server, the store's prices being absent here. */
    private fun buyCredits(): BuyCreditsActivity {
        // The screen shows an error once store prices fail to load, and the test waits for that
        // before choosing a plan. Calling the adapter's callback with the first "IN" plan does
        // what a tap on that row would.
        val buy = Robolectric.buildActivity(BuyCreditsActivity::class.java).setUpFirst().get()
        waitFor { shownError(buy) != null }
        val plan = (TestServer.component.paymentRepositoryProvider.get().getPlans("IN").result() as UiState.Success)
            .data.paymentPlans.first()
        (buy.findViewById<RecyclerView>(R.id.creditRecyclerView).adapter as BuyCreditAdapter).onPlanSelected!!(plan)
        return buy
    }

    /** Hands [activity]'s last started screen, built and run, to [finish], then its result back to [activity]. */
    private fun <T : Activity> runStarted(activity: Activity, type: Class<T>, finish: (T) -> Unit): T {
        // Waits for a start made for a result. The plain started-activity queue is popped as well,
        // so later reads of nextStartedActivity only see newer screens.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        assertEquals(type.name, started.intent.component?.className)
        // The screen is built from the recorded intent so it gets the starter's extras. Its result
        // code and data then go back to the starter's result handling, which starts the next step.
        val screen = Robolectric.buildActivity(type, started.intent).setUpFirst().get()
        finish(screen)
        assertTrue(screen.isFinishing)
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return screen
    }

    /** A customer's Buy credits screen after a plan was reviewed and [gateway] chosen (with [coupon] applied). */
    private fun checkout(phone: String, gateway: Int, coupon: String = ""): BuyCreditsActivity {
        // Makes a customer, reviews the first plan with an optional coupon, and picks the chooser
        // row at [gateway]. What the gateway leads to then happens on the returned Buy credits
        // screen. In these tests, position 1 gives the QR order and 2 the UPI link.
        customer(phone)
        val buy = buyCredits()
        runStarted(buy, ReviewOrderActivity::class.java) { review ->
            if (coupon.isNotEmpty()) {
                review.binding.etCoupon.setText(coupon)
                review.binding.btnApply.performClick()
                // A coupon counts as applied once its block is shown on the review screen.
                waitFor { review.binding.includeCoupon.root.visibility == View.VISIBLE }
            }
            review.binding.btnProcceed.performClick()
            runStarted(review, PaymentGatewayActivity::class.java) { chooser ->
                chooser.binding.rvGateways.findViewHolderForAdapterPosition(gateway)!!.itemView.performClick()
                chooser.binding.btnPayAmount.performClick()
            }
        }
        return buy
    }

    @Test
    fun planReviewCouponAndRazorpayCreditTheAccount() {
        customer("9822200001")
        val buy = buyCredits()
        // The exact billing error text is checked, because it is what appears whenever store
        // products can't be loaded.
        assertEquals("Google Purchase error: Error loading plans: Could not find any matching products on Google Play.", shownError(buy))
        runStarted(buy, ReviewOrderActivity::class.java) { review ->
            review.binding.etCoupon.setText("NOPE")
            review.binding.btnApply.performClick()
            waitFor { review.supportFragmentManager.findFragmentByTag("ErrorDialog") != null }
            val invalid = review.supportFragmentManager.findFragmentByTag("ErrorDialog") as InvalidCouponDialog
            assertEquals("Invalid or expired coupon code", invalid.binding.txtMessage.text.toString())
            invalid.binding.btnOk.performClick()
            assertFalse(review.isFinishing)
            review.binding.etCoupon.setText("FIRST50")
            review.binding.btnApply.performClick()
            waitFor { review.binding.includeCoupon.root.visibility == View.VISIBLE }
            assertEquals("FIRST50", review.binding.includeCoupon.txtCoupon.text.toString())
            review.binding.btnProcceed.performClick()
            runStarted(review, PaymentGatewayActivity::class.java) { chooser ->
                assertEquals(3, chooser.binding.rvGateways.adapter!!.itemCount)
                chooser.binding.btnPayAmount.performClick()
            }
        }
        val mobile = ShadowDialog.getLatestDialog() as MobileNumberDialog
        assertEquals("9822200001", mobile.binding.etMobileNumber.text.toString())
        // Continuing from the dialog starts RazorPaymentActivity. The test then calls
        // onPaymentSuccess with a payment id directly.
        mobile.binding.linearLayout7.performClick()
        runStarted(buy, RazorPaymentActivity::class.java) { it.onPaymentSuccess("pay_test_1") }
        waitFor { ShadowDialog.getLatestDialog() is PaymentSuccessAlertDialog }
        // The success message goes out before the credits are stored.
        waitFor { App.app.safeStore.getUserProfile()!!.credits == 170f }
        // The server's profile agrees with the stored one after the order.
        assertEquals(170f, refreshProfile().credits)
    }

    private fun installUpiApp() {
        // Registers an activity that takes ACTION_VIEW with the "upi" scheme in the shadow package
        // manager, so UPI intents resolve to an installed app.
        val app = ComponentName("com.example.upi", "com.example.upi.PayActivity")
        val pm = shadowOf(App.app.packageManager)
        pm.addActivityIfNotPresent(app)
        pm.addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("upi")
        })
    }

    @Test
    fun upiLinkOrderOpensAUpiAppAndQrOrderIsScanned() {
        installUpiApp()
        val buy = checkout("9822200002", 2)
        val mobile = ShadowDialog.getLatestDialog() as MobileNumberDialog
        mobile.binding.linearLayout7.performClick()
        waitFor { shadowOf(buy).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(buy).nextStartedActivityForResult.intent
        val upi = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(upi.dataString, upi.dataString!!.startsWith("upi://pay?pa=mcc@upi"))
        shadowOf(buy).receiveResult(chooser, Activity.RESULT_OK, Intent())
        assertTrue(ShadowDialog.getLatestDialog() is PaymentSuccessAlertDialog)

        // The QR order's image is fetched and handed to ML Kit, whose scanner (native, started by
        // its library's own manifest entries) can't run here: the user is told the request failed.
        val qr = checkout("9822200003", 1)
        // The toast is polled because it only appears after the QR image fetch fails.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(qr.getString(R.string.payment_request_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun upiAppResultCountsOnlyAsReportedSuccess() {
        installUpiApp()
        customer("9822200004")
        val buy = Robolectric.buildActivity(BuyCreditsActivity::class.java).setUpFirst().get()
        // The payee screen splits the UPI string given in the USER_UPI_ID extra into its "pn" name
        // and "pa" address.
        val payee = Robolectric.buildActivity(NameUpiIdActivity::class.java,
            Intent(buy, NameUpiIdActivity::class.java).putExtra(USER_UPI_ID, "upi://pay?pa=shop@upi&pn=Shop&am=99")).setUpFirst().get()
        assertEquals("Shop", payee.findViewById<android.widget.TextView>(R.id.txtName).text.toString())
        assertEquals("shop@upi", payee.findViewById<android.widget.TextView>(R.id.txtCode).text.toString())
        payee.findViewById<View>(R.id.btnPay).performClick()
        val upiApp = shadowOf(payee).nextStartedActivityForResult.intent
        // The UPI app's answer is a "response" string of key=value pairs. A SUCCESS status
        // finishes the payee screen with that response as its result.
        shadowOf(payee).receiveResult(upiApp, Activity.RESULT_OK, Intent().putExtra("response", "txnId=7&Status=SUCCESS"))
        assertTrue(payee.isFinishing)

        // The handler is fed results one at a time, and each outcome comes only from the Status
        // value. The SUCCESS response from the payee gives the success dialog.
        // "Status=FAILURE&txnId=8", with Status first, gives the failure toast. "Status=SUBMITTED"
        // counts as cancelled. RESULT_CANCELED with no data finishes Buy credits.
        val upiResult = BuyCreditsResultHandler(buy, 4)
        upiResult.onActivityResult(ActivityResult(Activity.RESULT_OK, shadowOf(payee).resultIntent))
        assertTrue(ShadowDialog.getLatestDialog() is PaymentSuccessAlertDialog)
        upiResult.onActivityResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra("response", "Status=FAILURE&txnId=8")))
        assertEquals(buy.getString(R.string.transaction_failed_please_try_again), ShadowToast.getTextOfLatestToast())
        upiResult.onActivityResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra("response", "Status=SUBMITTED")))
        assertEquals(buy.getString(R.string.transaction_cancelled), ShadowToast.getTextOfLatestToast())
        upiResult.onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        assertTrue(buy.isFinishing)
    }

    @Test
    fun googlePlayAnswersUnpaidAndNothingIsCredited() {
        customer("9822200005")
        val buy = Robolectric.buildActivity(BuyCreditsActivity::class.java).setUpFirst().get()
        waitFor { shownError(buy) != null }
        // The first billing error is dismissed, so the later shownError check waits for a new one.
        buy.supportFragmentManager.findFragmentByTag("ErrorMessageDialog")!!.let { (it as androidx.fragment.app.DialogFragment).dismissNow() }
        val usdPlan = (TestServer.component.paymentRepositoryProvider.get().getPlans("USD").result() as UiState.Success).data.paymentPlans.first()
        (buy.findViewById<RecyclerView>(R.id.creditRecyclerView).adapter as BuyCreditAdapter).onPlanSelected!!(usdPlan)
        // The review screen finishes with no clicks for this USD plan, as runStarted's finishing
        // check requires. Buy credits then tries a store purchase and shows no-product.
        runStarted(buy, ReviewOrderActivity::class.java) { }
        waitFor { shownError(buy) == "No product found for purchase" }
        // Nothing is credited: the server still reports the customer's 20 credits.
        assertEquals(20f, refreshProfile().credits)
    }

    @Test
    fun couponsListCopiesACouponAndRedeemsAGiftCode() {
        customer("9822200006", gift = false)
        val coupons = TestServer.component.couponRepositoryProvider.get()
        // Coupons are loaded into the repository before the list is built, blocking until done, so
        // the list shows them at once.
        runBlocking { coupons.loadAvailableCoupons() }
        val list = Robolectric.buildActivity(AvailableCouponsActivity::class.java).setUpFirst().get()
        val rows = list.binding.recyclerViewCoupons
        assertEquals(listOf("FREE20", "FIRST50"), coupons.plans.value.map { it.promotionCode })
        // Tapping FIRST50 at index 1 copies its code to the clipboard and shows the copied
        // message.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(View.VISIBLE, list.binding.couponCopiedMessage.visibility)
        val clipboard = App.app.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("FIRST50", clipboard.primaryClip!!.getItemAt(0).text.toString())
        list.binding.btnBuyCredit.performClick()
        assertEquals(BuyCreditsActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping FREE20 at index 0 starts redemption through the application context, so the
        // intent is read from the application's shadow, not the list's.
        val redeemIntent = shadowOf(App.app).nextStartedActivity
        val redeem = Robolectric.buildActivity(RedeemCoinActivity::class.java, redeemIntent).setUpFirst().get()
        redeem.binding.btnApply.performClick()
        // Applying the code shows the claim view with "20.0". FREE20 drops out of the repository's
        // list, and the server reports 20 credits.
        waitFor { redeem.binding.claimView.visibility == View.VISIBLE }
        assertEquals("20.0", redeem.binding.txtCredits.text.toString())
        assertEquals(listOf("FIRST50"), coupons.plans.value.map { it.promotionCode })
        assertEquals(20f, refreshProfile().credits)

        // The same intent applied again shows InvalidCouponDialog, and its OK closes the screen.
        // The credits stay at 20.
        val again = Robolectric.buildActivity(RedeemCoinActivity::class.java, redeemIntent).setUpFirst().get()
        again.binding.btnApply.performClick()
        waitFor { again.supportFragmentManager.findFragmentByTag("ErrorDialog") != null }
        (again.supportFragmentManager.findFragmentByTag("ErrorDialog") as InvalidCouponDialog).binding.btnOk.performClick()
        assertTrue(again.isFinishing)
        assertEquals(20f, refreshProfile().credits)
    }
}
