/*
 * Runs the credit and call history screens under Robolectric against the shared test server, then
 * feeds the two history adapters hand-built records to check how rows are formatted. The server is
 * started once for the whole class, so each screen test signs in its own number and sets up its
 * backend data through repository calls before building the activity, and the first load already
 * sees that data. Rows are read through the row helper, which hands back a row only once the list
 * has bound that position.
 */
package com.welnora.mcc.ui.feature.history

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.data.remote.domain.CallHistoryModel
import com.welnora.mcc.data.remote.domain.CreditHistory
import com.welnora.mcc.ui.feature.help.HelpActivity
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.helper.DateTimeUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Credit and call history, from the backend to the rows the screens show. */
@RunWith(AppTestRunner::class)
class HistoryScreensTest {
    /**
     * JUnit calls BeforeClass and AfterClass methods statically, so they sit in the companion with
     * JvmStatic. The server and its data outlive single tests, which is why each test signs in a
     * different number.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /**
     * Waits until a view holder is bound at the adapter position, then looks it up again. The !!
     * relies on the waited condition still holding at that second lookup.
     */
    private fun RecyclerView.row(position: Int): View {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the TextView under the id as a String. It throws if the row has no view with that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun creditHistoryShowsTheRedeemedBonusAndLeadsToHelpAndBuyCredits() {
        // Redeeming the gift before the screen is built makes the bonus the first and only credit
        // entry. That is why row 0 reads +20 and why its separator reads Today.
        TestServer.login("9811100001")
        TestServer.component.promotionRepositoryProvider.get().redeemGift("FREE20").result()
        val activity = Robolectric.buildActivity(CreditHistoryActivity::class.java).setUpFirst().get()

        val row = activity.findViewById<RecyclerView>(R.id.recyclerViewCreditHistory).row(0)
        assertEquals("+20", row.text(R.id.textViewAmount))
        assertEquals("💰 Bonus Added", row.text(R.id.textDesc))
        assertEquals("Today", row.text(R.id.textViewDateSeparator))
        // The label is the number the test signed in with, with 91 in front of it.
        assertEquals("User id: 919811100001", activity.findViewById<TextView>(R.id.tvUserName).text.toString())

        // nextStartedActivity takes intents off the queue one at a time, so the second assertion
        // sees only the intent from the second click.
        activity.findViewById<View>(R.id.btnSupport).performClick()
        assertEquals(HelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.linearLayout18).performClick()
        assertEquals(BuyCreditsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun callHistoryShowsACallTheHostMissed() {
        // The customer needs the gift's credits before it can call host 1001. The host then signs
        // in, so the history is read from the host's side, where the call went unanswered.
        TestServer.login("9811100002")
        TestServer.component.promotionRepositoryProvider.get().redeemGift("FREE20").result()
        TestServer.component.callRepositoryProvider.get().initiateCall(1001, null).result()
        TestServer.loginHost()
        val activity = Robolectric.buildActivity(CallHistoryActivity::class.java).setUpFirst().get()

        val row = activity.findViewById<RecyclerView>(R.id.recyclerViewCallHistory).row(0)
        assertEquals("Missed Call", row.text(R.id.callDisplayName))
        assertEquals("Today", row.text(R.id.textViewDateSeparator))
        activity.findViewById<View>(R.id.btnSupport).performClick()
        assertEquals(HelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun historyRowsFormatAmountsDurationsAndDaySeparators() {
        // This test signs no one in; the activity only serves as the Context and the parent for
        // the adapters.
        val activity = Robolectric.buildActivity(CallHistoryActivity::class.java).setUpFirst().get()
        // A bare FrameLayout gives the adapters a ViewGroup to inflate into without putting the
        // rows on screen.
        val parent = FrameLayout(activity)
        val credits = CreditHistoryAdapter()
        // The records are passed oldest first: two debits on one day, an hour apart, then a credit
        // the next day.
        credits.setData(listOf(
            CreditHistory(1, 2.5f, 0, "Debit", "call", "2024-05-01T09:00:00"),
            CreditHistory(2, 1f, 0, "Debit", "message", "2024-05-01T10:00:00"),
            CreditHistory(3, 5f, 0, "Credit", "recharge", "2024-05-02T08:30:00"),
        ))
        // Each row is created and bound by hand, with the position also passed as the view type.
        val creditRows = (0..2).map { position ->
            credits.createViewHolder(parent, position).also { credits.bindViewHolder(it, position) }.itemView
        }
        // newest first; one separator a day
        assertEquals(listOf("+5", "-1", "-2.5"), creditRows.map { it.text(R.id.textViewAmount) })
        assertEquals(listOf("⚡ Coins Purchased", "📨 Coin Spent", "📞 Coins Spent"), creditRows.map { it.text(R.id.textDesc) })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            creditRows.map { it.findViewById<View>(R.id.textViewDateSeparator).visibility })
        // The expected day is built with DateTimeUtil itself, so the check does not hang on how
        // the month name is written.
        assertEquals(DateTimeUtil.format(DateTimeUtil.parse("2024-05-01T10:00:00"), "dd MMM, yyyy"),
            creditRows[1].text(R.id.textViewDateSeparator))

        val calls = CallHistoryAdapter(activity)
        val at = "2024-05-01T10:00:00"
        // The three records differ only in duration, in seconds.
        calls.items = listOf(3725L, 125L, 0L).map { CallHistoryModel(1001, "Outgoing", "Call", at, it, "Asha", true, true, "Internal", true) }
        val callRows = (0..2).map { position ->
            calls.createViewHolder(parent, position).also { calls.bindViewHolder(it, position) }.itemView
        }
        // Trace: 3725 s is 1 h 2 m 5 s, shown as 01h:02m:05s. 125 s has no hours, so it shows as
        // 02m:05s. A 0 s call shows just the time, and its name becomes Missed Call.
        val time = DateTimeUtil.formatDate(DateTimeUtil.parseDate(at), "hh:mm aa")
        assertEquals(listOf("01h:02m:05s, $time", "02m:05s, $time", time), callRows.map { it.text(R.id.callTime) })
        assertEquals(listOf("Asha", "Asha", "Missed Call"), callRows.map { it.text(R.id.callDisplayName) })
    }
}
