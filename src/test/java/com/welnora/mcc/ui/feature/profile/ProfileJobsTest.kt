/*
 * Tests profile screens against the test backend: a user's own profile and its editing through the
 * age-group, language and avatar pickers, photo removal, account deletion and the full-screen
 * photo. It also covers another user's profile, with a friend request, report with block, and the
 * rules that gate calls and chat. Screens are chained by hand. A click records a started intent,
 * the test builds the next activity from that intent and drives it, and handBack delivers its
 * result to the parent as the system would. Outcomes are checked on screen and also on the server,
 * by calling repositories from TestServer.component and unwrapping UiState.Success.
 */
package com.welnora.mcc.ui.feature.profile

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.ui.dialog.DeleteAccountDialog
import com.welnora.mcc.ui.dialog.FirstRechargeAlertDialog
import com.welnora.mcc.ui.dialog.PhotoOptionDialog
import com.welnora.mcc.ui.dialog.ReportUserDialog
import com.welnora.mcc.ui.dialog.SendFriendRequestDialog
import com.welnora.mcc.ui.feature.auth.AuthJobsTest.Companion.started
import com.welnora.mcc.ui.feature.auth.LoginActivity
import com.welnora.mcc.ui.feature.chat.ChatActivity
import com.welnora.mcc.ui.feature.chat.ChatTestSupport
import com.welnora.mcc.ui.feature.signup.AgeGroupActivity
import com.welnora.mcc.ui.feature.signup.ChooseLanguageActivity
import com.welnora.mcc.ui.feature.signup.OnboardingJobsTest.Companion.clickAvatar
import com.welnora.mcc.ui.feature.signup.OnboardingJobsTest.Companion.clickRow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My profile, editing it, deleting the account, and another user's profile with its rules. */
@RunWith(AppTestRunner::class)
class ProfileJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /**
     * Read through a getter so each use gets the component TestServer holds at that moment.
     */
    private val component get() = TestServer.component
    private val store get() = App.app.safeStore

    /**
     * Fetches the signed-in user's profile straight from the server. The cast fails the test on
     * any state other than Success.
     */
    private fun serverProfile(): UserProfileModel =
        (component.userRepositoryProvider.get().getMyProfile().result() as UiState.Success).data

    /** The logged-in user buys plan 1 through Google Play; the test makes the order known (billing answers unpaid). */
    private fun pay(order: String) {
        // The backend only accepts an order id that is listed in knownGoogleOrders. After
        // verification, the server profile is copied into the store, which is where screens read
        // credits from; the first test then sees "100.0".
        TestServer.backend.api.knownGoogleOrders.add(order)
        component.paymentRepositoryProvider.get()
            .verifyGooglePurchase(mapOf("orderId" to order, "googlePlanId" to "mcc_credits_100")).result()
        store.saveUserProfile(serverProfile())
    }

    /** Result of [child], started by [parent] for a result, handed back to [parent]. */
    private fun handBack(parent: Activity, child: Activity, request: android.content.Intent) {
        // Only a finishing child's result is delivered. receiveResult hands the code and data the
        // child set to the parent, under the original request intent.
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /**
     * Opens another user's profile by its "_id" extra. The profile loads asynchronously, so the
     * method waits until the loaded uniqueId matches.
     */
    private fun viewProfile(uniqueId: Int): ProfileViewActivity {
        val screen = Robolectric.buildActivity(ProfileViewActivity::class.java,
            android.content.Intent(App.app, ProfileViewActivity::class.java).putExtra("_id", uniqueId)).setUpFirst().get()
        waitFor { screen.userProfile?.uniqueId == uniqueId }
        return screen
    }

    @Test
    fun myProfileIsEditedWithTheAgeGroupAndLanguagePickersAndSavedOnTheServer() {
        TestServer.login("9811100061", nickname = "Nisha", gender = "Female")
        // The user pays before the profile opens, so the screen shows the purchased credits.
        pay("GPA.61")
        val my = Robolectric.buildActivity(MyProfileActivity::class.java).setUpFirst().get()
        assertEquals("Nisha", my.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("100.0", my.findViewById<TextView>(R.id.textView48).text.toString())

        my.findViewById<View>(R.id.btnEditProfile).performClick()
        val toEdit = started(my)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, toEdit).setUpFirst().get()
        edit.binding.etCity.setText("Pune")

        edit.findViewById<View>(R.id.etAgeGroup).performClick()
        val toAge = started(edit)
        // The edit screen passes the current age group id to the picker as "ageGroupId". The
        // default -1 would show the extra was missing.
        assertEquals(1, toAge.getIntExtra("ageGroupId", -1))
        val age = Robolectric.buildActivity(AgeGroupActivity::class.java, toAge).setUpFirst().get()
        // Picks the row at index 2, which the edit field then shows as "35-44" once the result is
        // handed back.
        clickRow(age.findViewById(R.id.recyclerViewAgeGroup), 2)
        age.findViewById<View>(R.id.btnNext).performClick()
        handBack(edit, age, toAge)
        assertEquals("35-44", edit.binding.etAgeGroup.text.toString())

        edit.findViewById<View>(R.id.etLanguage).performClick()
        val toLanguages = started(edit)
        val languages = Robolectric.buildActivity(ChooseLanguageActivity::class.java, toLanguages).setUpFirst().get()
        // Picks the language row at index 1. The edit field's text is later compared with the
        // server's saved language names, joined with ", ".
        clickRow(languages.binding.recyclerView, 1)
        languages.binding.btnNext.performClick()
        handBack(edit, languages, toLanguages)

        // Saving sends the profile to the server, and the screen finishes when that is done.
        // Handing its result back lets the profile screen reload and show the new city.
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitFor { edit.isFinishing }
        handBack(my, edit, toEdit)
        waitFor { my.findViewById<TextView>(R.id.tvCity).text.toString() == "Pune" }
        val saved = serverProfile()
        assertEquals(listOf("Pune", "35-44"), listOf(saved.city, saved.ageGroupName))
        assertEquals(edit.binding.etLanguage.text.toString(), saved.languages!!.joinToString(", ") { it.name })
    }

    @Test
    fun anAvatarIsChosenAndThePhotoRemovedFromEditProfile() {
        TestServer.login("9811100062", nickname = "Rita", gender = "Female")
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setUpFirst().get()
        // Tapping the photo here starts the avatar chooser with "isEdit" set to true.
        edit.binding.imageViewProfile.performClick()
        val toAvatar = started(edit)
        assertEquals(true, toAvatar.getBooleanExtra("isEdit", false))
        val avatar = Robolectric.buildActivity(ChooseAvatarActivity::class.java, toAvatar).setUpFirst().get()
        // Choosing the second avatar and pressing Next updates the stored profile's image URL at
        // once, before Save sends it to the server.
        clickAvatar(avatar, 1)
        avatar.binding.btnNext.performClick()
        val url = store.userProfile!!.profileImageUrl
        assertTrue(url, url.endsWith("/img/avatar-f2.png"))
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitFor { edit.isFinishing }
        assertEquals(url, serverProfile().profileImageUrl)

        // Once a photo is set, tapping it shows the PhotoOptionDialog by tag instead of starting a
        // screen. Delete then empties the URL on the server and in the store.
        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setUpFirst().get()
        again.binding.imageViewProfile.performClick()
        waitFor { again.supportFragmentManager.findFragmentByTag("ProfilePictureOptions") != null }
        val options = again.supportFragmentManager.findFragmentByTag("ProfilePictureOptions") as PhotoOptionDialog
        options.requireView().findViewById<View>(R.id.btnDelete).performClick()
        waitFor { serverProfile().profileImageUrl.isEmpty() }
        assertEquals("", store.userProfile!!.profileImageUrl)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndSignsOut() {
        TestServer.login("9811100063", nickname = "Dev")
        val my = Robolectric.buildActivity(MyProfileActivity::class.java).setUpFirst().get()
        my.findViewById<View>(R.id.btnDeleteAcc).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DeleteAccountDialog
        // Confirming the deletion leads to more than one started screen. The whole queue is
        // drained on each poll until Login is among them.
        dialog.binding.btnDeleteAcc.performClick()
        // App.logout restarts the app; the screen itself then opens Login.
        waitFor { generateSequence { shadowOf(my).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name } }
        // The number now belongs to no one: logging in with it starts a new profile.
        assertEquals(null, TestServer.login("9811100063", nickname = null))
    }

    @Test
    fun photoOfMyProfileOpensFullScreen() {
        TestServer.loginHost()
        val my = Robolectric.buildActivity(MyProfileActivity::class.java).setUpFirst().get()
        my.findViewById<View>(R.id.imageViewProfile).performClick()
        val toImage = started(my)
        // The full-screen screen receives the stored profile's image URL as "url". The "name"
        // extra is added by the test, and the screen shows it in userName.
        assertEquals(store.userProfile!!.profileImageUrl, toImage.getStringExtra("url"))
        val image = Robolectric.buildActivity(ImageViewActivity::class.java, toImage.putExtra("name", "Asha")).setUpFirst().get()
        assertEquals("Asha", image.findViewById<TextView>(R.id.userName).text.toString())
    }

    @Test
    fun anotherUsersProfileTakesAFriendRequestAndAReportWithBlock() {
        TestServer.login("9811100064", nickname = "Arun")
        val hosts = component.activeUsersRepositoryProvider.get()
        // The repository's most-active list is loaded from the server before the profile opens.
        // The same call is polled later to read user 1002's friend-request status.
        hosts.mostActiveUsers.value = (hosts.getMostActiveUsers().result() as UiState.Success).data
        val screen = viewProfile(1002)
        assertEquals("Meera", screen.userProfile!!.nickname)

        screen.binding.btnAddFriend.performClick()
        val request = ShadowDialog.getLatestDialog() as SendFriendRequestDialog
        request.findViewById<View>(R.id.btnSendRequest).performClick()
        // Sending the request hides the add-friend button at once, while the server's "Pending"
        // status is polled.
        assertEquals(View.INVISIBLE, screen.binding.btnAddFriend.visibility)
        waitFor {
            (hosts.getMostActiveUsers().result() as UiState.Success).data.first { it.uniqueId == 1002 }.userClubStatus == "Pending"
        }

        screen.binding.btnReport.performClick()
        val report = ShadowDialog.getLatestDialog() as ReportUserDialog
        report.binding.chkBlockUser.isChecked = true
        report.binding.btnOk.performClick()
        // Reporting with block checked closes the profile immediately. The block reaches the
        // server later, hence the poll on getBlockStatus.
        assertTrue(screen.isFinishing)
        waitFor {
            (component.commonRepositoryProvider.get().getBlockStatus(1002).result() as UiState.Success).data.isUserBlocked
        }
    }

    @Test
    fun callsAndChatFromAProfileNeedPayingUsersOfOppositeGender() {
        // Two users pay and are only used as profiles to visit. The third, who has not paid, is
        // signed in last and does the calling. Each login switches the signed-in user, so
        // serverProfile() right after it returns that user's id.
        TestServer.login("9811100071", nickname = "Fiona", gender = "Female")
        pay("GPA.71")
        val fiona = serverProfile().uniqueId
        TestServer.login("9811100072", nickname = "Manoj", gender = "Male")
        pay("GPA.72")
        val manoj = serverProfile().uniqueId
        TestServer.login("9811100073", nickname = "Arun", gender = "Male")

        // A user who never paid gets no call and no chat, on any profile.
        val host = viewProfile(1001)
        // Without a payment, call and chat both show FirstRechargeAlertDialog, but with different
        // texts. The same refusal shows on the host's profile and on the paying user's profile.
        host.binding.imgCall.performClick()
        assertEquals(host.getString(R.string.at_least_one_recharge_is_required),
            (ShadowDialog.getLatestDialog() as FirstRechargeAlertDialog).binding.textView16.text.toString())
        host.binding.imgChat.performClick()
        assertEquals(host.getString(R.string.to_initiate_a_chat),
            (ShadowDialog.getLatestDialog() as FirstRechargeAlertDialog).binding.textView16.text.toString())
        viewProfile(fiona).binding.imgCall.performClick()
        assertEquals(host.getString(R.string.at_least_one_recharge_is_required),
            (ShadowDialog.getLatestDialog() as FirstRechargeAlertDialog).binding.textView16.text.toString())
        // After this payment the remaining refusals come from gender and credit rules, not from
        // the missing recharge.
        pay("GPA.73")

        // Same gender: refused.
        viewProfile(manoj).binding.imgVideoCall.performClick()
        assertEquals("Only opposite gender will match to your profile", ShadowToast.getTextOfLatestToast())

        // Opposite gender: the call passes the credit check (call prices from the app settings,
        // stored as at start) and asks for the microphone.
        ChatTestSupport.storeAppSettings()
        val paid = viewProfile(fiona)
        // Passing the credit check leads to a microphone permission request. The shadow records it
        // asynchronously, so it is polled. Chat on the same profile then starts ChatActivity.
        paid.binding.imgCall.performClick()
        waitFor { shadowOf(paid).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.RECORD_AUDIO) == true }
        paid.binding.imgChat.performClick()
        assertEquals(ChatActivity::class.java.name, started(paid).component?.className)
    }
}
