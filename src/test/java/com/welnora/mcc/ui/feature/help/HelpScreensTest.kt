/*
 * Drives the help screens as a signed-in user would, then checks the tickets the test backend
 * received and the counts kept in the app's store. Each form test follows the same path: pick
 * images through a faked gallery result, set date and time through the real picker dialogs, type
 * the fields, submit, and wait for the backend to list the ticket. The date and time helper
 * changes the default time zone, and the @After step restores it, so tests that run later see the
 * system zone. The help-centre test stores a day's limit and resumes the screen to show which
 * buttons still start a form.
 */
package com.welnora.mcc.ui.feature.help

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonObject
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.data.remote.domain.HelpLimitModel
import com.welnora.mcc.ui.dialog.UserNameDialog
import com.welnora.mcc.ui.feature.web.WebActivity
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The help centre, its ticket forms and the way to the support team, against the replacement backend. */
@RunWith(AppTestRunner::class)
class HelpScreensTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    @Before
    fun login() { TestServer.login("9822200001") }

    @After
    fun systemTimeZone() = TimeZone.setDefault(null)

    /**
     * Shifts the current day by [shift] days and formats it as the stored limit's date, so
     * today(-1) gives yesterday in the same dd-MM-yyyy form.
     */
    private fun today(shift: Int = 0) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, shift) }
        .let { DateTimeUtil.formatCalendar(it, "dd-MM-yyyy") }

    /** The help centre's form button: the screen it starts, or null when the day's limit refuses it. */
    private fun Activity.open(button: Int): String? {
        findViewById<View>(button).performClick()
        // Takes the started intent off the shadow's queue, so the next call only sees what its own
        // click started; nothing started gives null.
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    /** Picks an image as the gallery answers: the result intent carries a content URI of the image. */
    private fun pickImage(activity: Activity, picker: Int) {
        activity.findViewById<View>(picker).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // Encodes a real 40×40 PNG in memory, so whatever decodes the picked URI gets a readable
        // image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // nanoTime makes every pick a new URI with its own unread stream, since a stream one pick
        // has read would be empty for a second pick in the same test.
        val image = Uri.parse("content://com.google.android.apps.photos.contentprovider/0/1/mediakey%3A${System.nanoTime()}")
        shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(png.toByteArray()))
        // Hands the result back against the request's own intent, as the gallery would, with the
        // content URI as the data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(image))
    }

    /** Picks 1 May 2024, 3:05 PM on a device whose clock is set to India's time (UTC+5:30). */
    private fun pickDateTime(activity: Activity, dateView: Int, timeView: Int) {
        // At UTC+5:30, a pick of 15:05 local time is 09:35 UTC, which the ticket asserts check.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        activity.findViewById<View>(dateView).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar months count from zero, so month 4 is May.
            updateDate(2024, 4, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Runs the picker's callback, which writes the date into the text view, before the time
        // view is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(timeView).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(15, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun ticket(kind: String, count: Int): JsonObject {
        // Submission is asynchronous, so this waits until exactly [count] tickets of [kind] exist;
        // a stray extra submit would make the count wrong and the wait time out.
        waitFor { TestServer.backend.api.tickets().count { it["kind"].asString == kind } == count }
        return TestServer.backend.api.tickets().last { it["kind"].asString == kind }
    }

    @Test
    fun helpCentreOpensEachFormUntilTodaysLimitAndCopiesTheAddress() {
        val store = App.app.safeStore
        // Today's entry with one coin ticket counted and none of the others still leaves every
        // form open.
        store.saveHelpLimit(HelpLimitModel(today(), 1, 0, 0))
        val controller = Robolectric.buildActivity(HelpActivity::class.java).setUpFirst()
        val help = controller.get()
        assertEquals(CoinNotReceivedActivity::class.java.name, help.open(R.id.btnCoinNotRx))
        assertEquals(TechnicalIssueActivity::class.java.name, help.open(R.id.btnTechnicalIssue))
        assertEquals(BecomeTrainerActivity::class.java.name, help.open(R.id.btnBecomeTrainer))

        // two coin tickets, one technical and one trainer request a day
        store.saveHelpLimit(HelpLimitModel(today(), 2, 1, 1))
        // Pause and resume so the screen checks the buttons against the limit just stored, not the
        // one it read at creation.
        controller.pause().resume()
        for (button in listOf(R.id.btnCoinNotRx, R.id.btnTechnicalIssue, R.id.btnBecomeTrainer)) {
            // A refused button starts no activity and instead shows the alert, whose text is
            // checked next.
            assertNull(help.open(button))
            assertEquals(help.getString(R.string.message_support_tickets_allowed_today),
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.messageAlert).text.toString())
        }
        // yesterday's counts do not hold today
        store.saveHelpLimit(HelpLimitModel(today(-1), 2, 1, 1))
        controller.pause().resume()
        assertEquals(CoinNotReceivedActivity::class.java.name, help.open(R.id.btnCoinNotRx))

        help.findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = help.getSystemService(ClipboardManager::class.java)
        assertEquals("support@helpdesk.example", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun coinNotReceivedSendsTheScreenshotAndTheTicket() {
        val form = Robolectric.buildActivity(CoinNotReceivedActivity::class.java).setUpFirst().get()
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // An empty submit is refused first for the missing screenshot, before any other field is
        // checked.
        assertEquals("Please attached the payment screenshot.", ShadowToast.getTextOfLatestToast())

        pickImage(form, R.id.screenShotView)
        // The picked image is set after the result is handled, so the test waits for it before
        // filling the form.
        waitFor { form.paymentScreenshot != null }
        pickDateTime(form, R.id.tvPaymentDate, R.id.timeText)
        assertEquals("01-05-2024", form.findViewById<TextView>(R.id.tvPaymentDate).text.toString())
        assertEquals("03 : 05 PM", form.findViewById<TextView>(R.id.timeText).text.toString())
        form.type(R.id.etAmount, "199")
        form.type(R.id.etPhoneNumber, "9822200001")
        form.type(R.id.etComment, "Paid but no coins")
        form.findViewById<View>(R.id.btnSubmit).performClick()

        val sent = ticket("payment-support", 1)
        // The local 15:05 on the picked day is sent as UTC, 09:35 with milliseconds and a Z.
        assertEquals("2024-05-01T09:35:00.000Z", sent["paymentDateTime"].asString)
        assertEquals("199", sent["amount"].asString)
        assertTrue(sent["attachmentUrl"].asString.contains("/files/"))
        waitFor { form.isFinishing }
        assertEquals("Your request submitted successfully!", ShadowToast.getTextOfLatestToast())
        // A successful ticket raises the stored coin count for the day, from 0 to 1.
        assertEquals(1, App.app.safeStore.helpLimit.coinIssueCount)
    }

    @Test
    fun technicalIssueSendsTheScreenshotAndTheTicket() {
        val form = Robolectric.buildActivity(TechnicalIssueActivity::class.java).setUpFirst().get()
        pickImage(form, R.id.screenShotView)
        waitFor { form.screenshotFile != null }
        pickDateTime(form, R.id.tvIssueDate, R.id.timeText)
        // A five-digit number is refused with a toast; the ticket count of 1 below shows that this
        // refused submit sent nothing.
        form.type(R.id.phoneNumberInput, "98222")
        form.type(R.id.commentInput, "The app closes on the call screen")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Enter your valid mobile number.", ShadowToast.getTextOfLatestToast())
        form.type(R.id.phoneNumberInput, "9822200001")
        form.findViewById<View>(R.id.btnSubmit).performClick()

        val sent = ticket("technical-support", 1)
        assertEquals("2024-05-01T09:35:00.000Z", sent["issueDateTime"].asString)
        assertEquals("The app closes on the call screen", sent["comment"].asString)
        waitFor { form.isFinishing }
        assertEquals(1, App.app.safeStore.helpLimit.techIssueCount)
    }

    @Test
    fun becomeTrainerSendsBothPhotosAndTheApplication() {
        val form = Robolectric.buildActivity(BecomeTrainerActivity::class.java).setUpFirst().get()
        val languages = form.findViewById<Spinner>(R.id.spLanguage)
        // The language list fills in after a load, so the test waits for more than its first
        // entry.
        waitFor { (languages.adapter?.count ?: 0) > 1 }
        assertEquals("English", languages.adapter.getItem(1))
        pickImage(form, R.id.imgProfile)
        pickImage(form, R.id.idProofView)
        waitFor { form.profileImageFile != null && form.idProofFile != null }
        form.type(R.id.etName, "Kiran")
        form.type(R.id.etMobileNumber, "9822200001")
        form.type(R.id.etLocation, "Pune")
        form.type(R.id.etDescription, "I like to listen")
        // Position 2 in each spinner gives "Female" and "Hindi" in the application, as the asserts
        // below check.
        form.findViewById<Spinner>(R.id.spGender).setSelection(2)
        languages.setSelection(2)
        form.findViewById<View>(R.id.btnSubmit).performClick()

        val sent = ticket("become-trainer", 1)
        assertEquals("Hindi", sent["language"].asString)
        assertEquals("Female", sent["gender"].asString)
        assertTrue(sent["profilePhotoUrl"].asString.contains("/files/"))
        assertTrue(sent["idProofUrl"].asString.contains("/files/"))
        waitFor { form.isFinishing }
        assertEquals(1, App.app.safeStore.helpLimit.becomeTrainerCount)
    }

    @Test
    fun contactSupportOpensTheChatWithTheUserNameOrWritesAMail() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setUpFirst().get()
        help.findViewById<View>(R.id.btnStartChat).performClick()
        // The select screen is built from the very intent the help screen started, with its extras
        // as sent.
        val select = Robolectric.buildActivity(SelectIssueActivity::class.java, shadowOf(help).nextStartedActivity).setUpFirst().get()
        select.findViewById<View>(R.id.firstIssueRadio).performClick()
        select.findViewById<View>(R.id.btnSubmit).performClick()
        // The select screen starts the submit screen for a result, and that result closes it
        // later.
        val toSubmit = shadowOf(select).nextStartedActivityForResult.intent
        assertEquals("chat", toSubmit.getStringExtra("type"))
        assertEquals(select.getString(R.string.coin_not_received), toSubmit.getStringExtra("issue"))

        val submit = Robolectric.buildActivity(SubmitIssueActivity::class.java, toSubmit).setUpFirst().get()
        submit.type(R.id.messageInput, "My coins did not arrive")
        submit.findViewById<View>(R.id.btnSubmit).performClick()
        val toChat = shadowOf(submit).nextStartedActivityForResult.intent
        assertEquals(WebActivity::class.java.name, toChat.component?.className)
        assertEquals("https://helpdesk.example/support.html", toChat.getStringExtra("URL"))
        // Creating the web screen for the chat shows the user-name dialog, whose text is the
        // signed-in user's name with 91 in front of the phone.
        Robolectric.buildActivity(WebActivity::class.java, toChat).setUpFirst()
        val dialog = ShadowDialog.getLatestDialog() as UserNameDialog
        assertEquals("919822200001", dialog.binding.txtUserName.text.toString())

        // back from the chat, both screens close
        shadowOf(submit).receiveResult(toChat, Activity.RESULT_CANCELED, null)
        assertTrue(submit.isFinishing)
        shadowOf(select).receiveResult(toSubmit, Activity.RESULT_OK, null)
        assertTrue(select.isFinishing)

        // an issue of one's own goes by mail, through Gmail
        val gmail = ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivity")
        shadowOf(help.packageManager).addActivityIfNotPresent(gmail)
        // Gives the shadow package manager an activity that accepts ACTION_SEND of text/plain, so
        // the mail path has a target to offer.
        shadowOf(help.packageManager).addIntentFilterForActivity(gmail, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val mail = Robolectric.buildActivity(SubmitIssueActivity::class.java,
            Intent(help, SubmitIssueActivity::class.java).putExtra("type", "email").putExtra("issue", "Refund")).setUpFirst().get()
        mail.type(R.id.messageInput, "Please refund")
        mail.findViewById<View>(R.id.btnSubmit).performClick()
        val chooser = shadowOf(mail).nextStartedActivityForResult.intent
        // The started intent is a chooser; the mail itself is the intent in its EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("support@helpdesk.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The mail body puts the user name in front of the typed message, as "My Username
        // is:<name>, <message>".
        assertEquals("My Username is:919822200001, Please refund", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
