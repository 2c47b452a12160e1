/*
 * Drives the settings tab, the rewards screen and the app-rating flow through Robolectric against
 * the test backend. Each test first signs a user in through TestServer and seeds values in
 * App.app.safeStore. It then builds screens with setUpFirst, clicks views, and asserts on what
 * resulted: started intents, dialogs, stored preferences, or tickets the backend received. idle()
 * drains the paused main looper, so posted clicks, fragment commits and dialog shows take effect
 * before the next assertion.
 */
package com.welnora.mcc.ui.feature.home.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.remote.domain.HelpLimitModel
import com.welnora.mcc.ui.dialog.AppInfoDialog
import com.welnora.mcc.ui.dialog.AppReviewDialog
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.storeAppSettings
import com.welnora.mcc.ui.feature.help.BecomeTrainerActivity
import com.welnora.mcc.ui.feature.help.HelpActivity
import com.welnora.mcc.ui.feature.history.CallHistoryActivity
import com.welnora.mcc.ui.feature.history.CreditHistoryActivity
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.main.AppLanguageActivity
import com.welnora.mcc.ui.feature.profile.MyProfileActivity
import com.welnora.mcc.ui.feature.rating.AppReviewActivity
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.feature.reward.MyRewardsActivity
import com.welnora.mcc.ui.feature.web.WebActivity
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.util.Calendar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings tab's rows, my rewards, and rating the app, as a logged-in user reaches them. */
@RunWith(AppTestRunner::class)
class SettingsRewardsRatingTest {
    companion object {
        /**
         * One backend serves every test in the class. It is started before the first test and
         * stopped after the last, so logins, stored values and tickets from one test are still
         * present in the next.
         */
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /**
     * A getter rather than a stored field, so each use reads App.app's store as it is at that
     * moment.
     */
    private val store get() = App.app.safeStore

    /**
     * Runs every task queued on the main looper. Work posted by clicks, fragment transactions and
     * dialog shows only happens after this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun settingsRowsLeadToTheirScreensAndCallHistoryClearsTheMissedCount() {
        TestServer.loginHost()
        storeAppSettings()
        // Two missed calls are seeded before Home starts, so the call-history row shows the badge
        // text "2" asserted below.
        store.putInt(PreferenceManager.missedCountKey, 2)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setUpFirst()
        val home = controller.get()
        shadowOf(home).clearNextStartedActivities() // the start's permission request
        // Setting selectedItemId goes through the navigation view's own selection handling. The
        // settings fragment is only attached once idle() runs.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_settings
        idle()
        // single() fails the test unless exactly one SettingFragment is attached.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvSetting)
        // Finds a row by its label string in the adapter's items rather than by a fixed position,
        // so the checks don't depend on row order. Scrolling brings the row into the laid-out
        // window, and waitFor retries until its holder exists. A label that is not in the list
        // gives position -1, for which no holder ever appears.
        fun row(label: Int): View {
            val position = (fragment.settingAdapter.items as List<*>).indexOfFirst { (it as SettingsAdapter.Sett).name == home.getString(label) }
            list.scrollToPosition(position)
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Clicks a row and returns the screen it started. The result is null when the row only
        // shows a dialog, as About us and Rate us do below.
        fun open(label: Int): Intent? {
            row(label).performClick()
            idle()
            // back on the settings tab: the exit transition's hold on the views ends
            return shadowOf(home).nextStartedActivity.also { controller.pause().resume() }
        }

        // These rows do nothing but start a screen, so each is checked only by the class name of
        // the next started intent.
        val screens = mapOf(R.string.my_profile to MyProfileActivity::class.java, R.string.credit_history to CreditHistoryActivity::class.java,
            R.string.my_rewards to MyRewardsActivity::class.java, R.string.help to HelpActivity::class.java)
        screens.forEach { (label, screen) -> assertEquals(screen.name, open(label)?.component?.className) }

        // The badge shows the seeded count before call history opens. Opening it resets
        // missedCountKey to 0 asynchronously, so the value is polled. The row is then rebound
        // after the pause and resume in open(), which hides the badge.
        assertEquals("2", row(R.string.call_history).findViewById<TextView>(R.id.txtCount).text.toString())
        assertEquals(CallHistoryActivity::class.java.name, open(R.string.call_history)?.component?.className)
        waitFor { store.getInt(PreferenceManager.missedCountKey) == 0 }
        assertEquals(View.GONE, row(R.string.call_history).findViewById<View>(R.id.txtCount).visibility)

        // The language screen opened from settings carries a true "language" extra; the default
        // false would fail the check.
        val language = open(R.string.change_language)!!
        assertEquals(AppLanguageActivity::class.java.name, language.component?.className)
        assertTrue(language.getBooleanExtra("language", false))
        // The invite row starts a chooser, and the share text sits in the chooser's wrapped
        // EXTRA_INTENT. Only the text's opening line and the link's ending are checked, so the
        // link's host may vary.
        val invite = open(R.string.invite_friend)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val text = invite.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Join me on MCC and talk to friendly hosts.\nhttp") && text.endsWith("/invite"))
        // Terms and privacy both open WebActivity. They differ only in the path at the end of the
        // "URL" extra.
        val terms = open(R.string.terms_amp_conditions)!!
        assertEquals(WebActivity::class.java.name, terms.component?.className)
        assertTrue(terms.getStringExtra("URL")!!.endsWith("/pages/terms"))
        assertTrue(open(R.string.privacy_policy)!!.getStringExtra("URL")!!.endsWith("/pages/privacy"))

        // About us shows a plain Dialog, while Rate us adds an AppReviewDialog fragment under the
        // settings fragment's child manager. Neither starts a screen.
        assertNull(open(R.string.about_us))
        assertTrue(ShadowDialog.getLatestDialog() is AppInfoDialog)
        assertNull(open(R.string.rate_us))
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("AppReviewDialog") as? AppReviewDialog)

        // The buy button is not a list row, so it is clicked directly and the started intent is
        // read without open().
        fragment.requireView().findViewById<View>(R.id.btnBuyCredit).performClick()
        assertEquals(BuyCreditsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun myRewardsShowTheHostsEarningsAndLeadToHelpOrTheTrainerForm() {
        // Signs in as a seeded host by number and password. The rewards screen then shows that
        // host's earnings.
        TestServer.loginHost("919000000002", "meera-pass")
        val rewardsScreen = Robolectric.buildActivity(MyRewardsActivity::class.java).setUpFirst()
        val rewards = rewardsScreen.get()
        // the seeded host's earnings, through GET User
        waitFor { rewards.findViewById<TextView>(R.id.txtAudMinutes).text.toString() == "42.0" }
        // Amounts are shown as float text, so 15 appears as "15.0".
        assertEquals("15.0", rewards.findViewById<TextView>(R.id.txtGifts).text.toString())
        // For a host the earnings details are visible; the customer's screen below hides them and
        // shows the request-access button instead.
        assertEquals(View.VISIBLE, rewards.findViewById<View>(R.id.detailsView).visibility)
        rewards.findViewById<View>(R.id.btnSupport).performClick()
        assertEquals(HelpActivity::class.java.name, shadowOf(rewards).nextStartedActivity.component?.className)
        // The host's screen closes before the customer signs in, so its profile answer (saved after it is shown) cannot land after the switch.
        rewardsScreen.pause().stop().destroy()

        // a customer is offered host access, once a day
        TestServer.login("9844400001")
        // After signing in as a customer, a fresh rewards screen shows the customer layout.
        val customer = Robolectric.buildActivity(MyRewardsActivity::class.java).setUpFirst().get()
        assertEquals(View.VISIBLE, customer.findViewById<View>(R.id.btnRequestAccess).visibility)
        assertEquals(View.GONE, customer.findViewById<View>(R.id.detailsView).visibility)
        customer.findViewById<View>(R.id.btnRequestAccess).performClick()
        assertEquals(BecomeTrainerActivity::class.java.name, shadowOf(customer).nextStartedActivity.component?.className)
        // A help limit dated today, in the same dd-MM-yyyy form, is saved so the second tap is
        // refused. No screen starts, and an alert dialog shows the daily-limit message.
        val today = DateTimeUtil.formatCalendar(Calendar.getInstance(), "dd-MM-yyyy")
        store.saveHelpLimit(HelpLimitModel(today, 0, 0, 1))
        customer.findViewById<View>(R.id.btnRequestAccess).performClick()
        assertNull(shadowOf(customer).nextStartedActivity)
        assertEquals(customer.getString(R.string.message_support_tickets_allowed_today),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.messageAlert).text.toString())
    }

    /**
     * Shows a new AppReviewDialog on this activity, sets the stars and presses rate, then returns
     * what that started. The first idle() lets the dialog's show transaction run so its binding
     * can be used. The second lets the click's work run before the started intent is read.
     */
    private fun FragmentActivity.rate(stars: Float): Intent {
        val dialog = AppReviewDialog()
        dialog.show(supportFragmentManager, "AppReviewDialog")
        idle()
        dialog.binding.ratingBar.rating = stars
        dialog.binding.btnRateUs.performClick()
        idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun threeStarsOpenTheFeedbackFormWhichIsSentAndFourGoToTheStore() {
        TestServer.login("9844400002")
        val host = Robolectric.buildActivity(HelpActivity::class.java).setUpFirst().get()
        // Three stars lead to the in-app feedback form with the rating as an extra. The
        // store-review flag stays false at this point.
        val toForm = host.rate(3f)
        assertEquals(AppReviewActivity::class.java.name, toForm.component?.className)
        assertEquals(3, toForm.getIntExtra("rating", 0))
        assertFalse(store.getBoolean(PreferenceManager.playStoreReviewKey))

        // The form is built from the exact intent the dialog started, so it receives the "rating"
        // extra.
        val form = Robolectric.buildActivity(AppReviewActivity::class.java, toForm).setUpFirst().get()
        val list = form.findViewById<RecyclerView>(R.id.recyclerViewReview)
        fun row(position: Int): View {
            list.scrollToPosition(position)
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Only two of the three questions are answered, so submitting shows the please-answer-all
        // toast and sends nothing. The third answer and the free text are then filled in before
        // submitting again.
        row(0).findViewById<View>(R.id.txt_8).performClick()
        row(1).findViewById<View>(R.id.txt_5).performClick()
        form.findViewById<View>(R.id.button3).performClick()
        assertEquals(form.getString(R.string.please_give_all_rating_answer), ShadowToast.getTextOfLatestToast())
        row(2).findViewById<View>(R.id.txt_10).performClick()
        row(3).findViewById<EditText>(R.id.txtExperience).setText("Calls drop sometimes")
        form.findViewById<View>(R.id.button3).performClick()

        // The form's submission reaches the backend as an "app-rating" ticket. The last such
        // ticket is read, in case there are several.
        waitFor { TestServer.backend.api.tickets().any { it["kind"].asString == "app-rating" } }
        val sent = TestServer.backend.api.tickets().last { it["kind"].asString == "app-rating" }
        // The ticket holds the dialog's 3 stars followed by the three answers picked on the rows:
        // 8, 5 and 10.
        assertEquals(listOf(3, 8, 5, 10), listOf("rating", "interfaceRating", "pricingRating", "customerSupportRating").map { sent[it].asInt })
        assertEquals("Calls drop sometimes", sent["message"].asString)
        waitFor { form.isFinishing }
        // Sending the form sets the store-review flag, once the form has finished.
        assertTrue(store.getBoolean(PreferenceManager.playStoreReviewKey))

        // Four stars skip the form and open the store listing through ACTION_VIEW. The star count
        // is saved under ratingStarKey.
        val toStore = host.rate(4f)
        assertEquals(Intent.ACTION_VIEW, toStore.action)
        assertEquals("market://details?id=com.welnora.mcc", toStore.dataString)
        assertEquals(4, store.getInt(PreferenceManager.ratingStarKey))
    }

    @Test
    fun homeAsksForARatingWhenDueUntilTheAppIsRated() {
        TestServer.login("9844400003")
        // A reminder date of yesterday makes a review due, so Home adds the review dialog by its
        // tag on start.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        store.putString(PreferenceManager.reviewReminderKey, DateTimeUtil.formatDate(yesterday.time, "dd-MM-yyyy"))
        val asked = Robolectric.buildActivity(HomeActivity::class.java).setUpFirst().get()
        idle()
        assertNotNull(asked.supportFragmentManager.findFragmentByTag("AppReviewDialog"))

        // With the flag that setBooleanFlag sets, a fresh Home under the same reminder date adds
        // no review dialog.
        store.setBooleanFlag()
        val rated = Robolectric.buildActivity(HomeActivity::class.java).setUpFirst().get()
        idle()
        assertNull(rated.supportFragmentManager.findFragmentByTag("AppReviewDialog"))
    }
}
