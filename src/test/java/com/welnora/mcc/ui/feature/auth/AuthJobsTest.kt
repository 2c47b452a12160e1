/*
 * Drives the login screens under Robolectric against the test backend: each test builds an
 * activity, clicks its views, and follows the Intent it starts by building the next screen from
 * that Intent. Errors are read from the error sheet fragment's arguments and navigation from the
 * shadow's next started activity, both polled with waitFor because they appear only once the
 * screen has had its answer. The session is checked through the app's safe store, whose JWT key
 * reads empty after a refused login or a sign-out.
 */
package com.welnora.mcc.ui.feature.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.signup.NickNameActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in: mobile number and OTP, hosts by password, Google/Facebook refused, terms, password change. */
@RunWith(AppTestRunner::class)
class AuthJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()

        /** The message of the error sheet the screen shows last (BaseActivity.showError). */
        fun shownError(activity: FragmentActivity): String? =
            activity.supportFragmentManager.fragments.lastOrNull { it.tag == "ErrorMessageDialog" }?.arguments?.getString("arg_message")

        /**
         * Polls until the activity has started something, then takes that Intent off the shadow's
         * queue, so a second call waits for the next start instead of returning the same Intent
         * again.
         */
        fun started(activity: Activity): Intent {
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * A getter, so each use reads the store of the current App.app rather than one captured when
     * the test object was built.
     */
    private val store get() = App.app.safeStore

    /**
     * Puts one character of code into each of the four OTP boxes in order; a code shorter than
     * four characters makes substring throw.
     */
    private fun typeOtp(otp: Activity, code: String) =
        listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4).forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code.substring(i, i + 1)) }

    @Test
    fun mobileNumberAndOtpLogANewUserInAndLeadToTheProfileSteps() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setUpFirst().get()
        login.findViewById<View>(R.id.loginWithMobile).performClick()
        val mobile = Robolectric.buildActivity(MobileNumberActivity::class.java, started(login)).setUpFirst().get()
        // The mobile screen starts with +91 chosen, which is why the OTP Intent below carries 91
        // as _code without the plus sign.
        assertEquals("+91", mobile.binding.countryCodeTxt.text.toString())

        // A number under four digits is refused before any request.
        mobile.binding.etMobileNumber.setText("98")
        mobile.binding.elasticLayout7.performClick()
        waitFor { shownError(mobile) != null }
        assertEquals("Please enter a valid mobile number", shownError(mobile))

        mobile.binding.etMobileNumber.setText("9811100011")
        mobile.binding.elasticLayout7.performClick()
        val toOtp = started(mobile)
        assertEquals(OtpActivity::class.java.name, toOtp.component?.className)
        assertEquals("91", toOtp.getStringExtra("_code"))
        assertEquals("9811100011", toOtp.getStringExtra("_mobile_number"))

        val otp = Robolectric.buildActivity(OtpActivity::class.java, toOtp).setUpFirst().get()
        // The backend keeps the last OTP it issued for the full user name, country code first; the
        // test types a different code so the first try is surely wrong: 2222 when 1111 was issued,
        // otherwise 1111.
        val issued = TestServer.backend.api.issuedOtp("919811100011")
        typeOtp(otp, if (issued == "1111") "2222" else "1111")
        waitFor { shownError(otp) != null }
        assertTrue(shownError(otp)!!, shownError(otp)!!.startsWith("Invalid OTP"))

        // Resending issues a new code, so the code typed next is read from the backend only after
        // the resend toast has shown.
        otp.findViewById<View>(R.id.textResend).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "OTP resent successfully" }
        val resent = TestServer.backend.api.issuedOtp("919811100011")
        typeOtp(otp, resent)
        // A new user has no profile yet: the token is kept and the profile steps follow.
        assertEquals(NickNameActivity::class.java.name, started(otp).component?.className)
        assertNotEquals("", store.getString(PreferenceManager.jwtTokenKey))
        assertEquals(null, store.userProfile)
    }

    @Test
    fun otpOfAUserWithACompleteProfileStoresItAndOpensHome() {
        // A first login through TestServer leaves the server a user with this nickname; clearing
        // the store then starts the app logged out, so the profile checked below can only come
        // from this OTP login.
        TestServer.login("9811100022", nickname = "Kiran")
        store.clear()
        val otp = Robolectric.buildActivity(OtpActivity::class.java, Intent(App.app, OtpActivity::class.java)
            .putExtra("_code", "91").putExtra("_mobile_number", "9811100022")).setUpFirst().get()
        // The OTP screen is opened directly with the extras the mobile screen would send, and a
        // resend is clicked so a fresh code exists to type whatever the backend held before.
        otp.findViewById<View>(R.id.textResend).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "OTP resent successfully" }
        typeOtp(otp, TestServer.backend.api.issuedOtp("919811100022"))
        assertEquals(HomeActivity::class.java.name, started(otp).component?.className)
        assertEquals("Kiran", store.userProfile?.nickname)
    }

    @Test
    fun internalUserIsSentToThePasswordScreenAndAWrongPasswordIsRefused() {
        // A number the backend treats as an internal user leads to AgentAuthActivity with the full
        // user name, country code included, instead of to the OTP screen.
        val mobile = Robolectric.buildActivity(MobileNumberActivity::class.java).setUpFirst().get()
        mobile.binding.etMobileNumber.setText("9000000001")
        mobile.binding.elasticLayout7.performClick()
        val toAgent = started(mobile)
        assertEquals(AgentAuthActivity::class.java.name, toAgent.component?.className)
        assertEquals("919000000001", toAgent.getStringExtra("_username"))

        val agent = Robolectric.buildActivity(AgentAuthActivity::class.java, toAgent).setUpFirst().get()
        agent.binding.etPassword.setText("wrong-pass")
        agent.binding.btnNext.performClick()
        waitFor { shownError(agent) != null }
        assertEquals("Invalid username or password", shownError(agent))

        // The right password opens Home and stores a profile whose userType is Internal.
        agent.binding.etPassword.setText("asha-pass")
        agent.binding.btnNext.performClick()
        assertEquals(HomeActivity::class.java.name, started(agent).component?.className)
        assertEquals("Internal", store.userProfile?.userType)
    }

    @Test
    fun googleAndFacebookTokensGoToTheServerAndItsRefusalIsShown() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setUpFirst().get()
        login.findViewById<View>(R.id.loginWithGoogle).performClick()
        val toGoogle = started(login)
        assertEquals(GoogleTokenActivity::class.java.name, toGoogle.component?.className)
        // receiveResult hands Login a token as if GoogleTokenActivity had returned OK, skipping
        // the real sign-in; the server refuses that token and no JWT is stored.
        shadowOf(login).receiveResult(toGoogle, Activity.RESULT_OK, Intent().putExtra("_token", "google-code"))
        waitFor { shownError(login) != null }
        assertEquals("This sign-in service is not available here; use your mobile number.", shownError(login))
        assertEquals("", store.getString(PreferenceManager.jwtTokenKey))

        login.findViewById<View>(R.id.loginWthFacebook).performClick()
        val toFacebook = started(login)
        assertEquals(FBTokenActivity::class.java.name, toFacebook.component?.className)
        shadowOf(login).receiveResult(toFacebook, Activity.RESULT_OK, Intent().putExtra("_token", "fb-token"))
        // Counting two error sheets instead of calling shownError, since shownError reads only the
        // last sheet and the Google one still there would satisfy the wait at once.
        waitFor { login.supportFragmentManager.fragments.count { it.tag == "ErrorMessageDialog" } == 2 }
        assertEquals("", store.getString(PreferenceManager.jwtTokenKey))
    }

    /** After the sign-in screen's result reaches Login, Continue with mobile still leads on. */
    private fun returnsToAUsableLogin(login: LoginActivity, toSignIn: Intent, signIn: Activity) {
        // The sign-in screen must have finished itself with RESULT_CANCELED; its result code and
        // data are then passed to Login unchanged, just as Android would deliver them.
        assertTrue(signIn.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).resultCode)
        shadowOf(login).receiveResult(toSignIn, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        login.findViewById<View>(R.id.loginWithMobile).performClick()
        assertEquals(MobileNumberActivity::class.java.name, started(login).component?.className)
    }

    @Test
    fun continueWithGoogleRunsGooglesSignInWhoseErrorLeavesLoginUsable() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setUpFirst().get()
        login.findViewById<View>(R.id.loginWithGoogle).performClick()
        val toGoogle = started(login)
        val google = Robolectric.buildActivity(GoogleTokenActivity::class.java, toGoogle).setUpFirst().get()
        // Building GoogleTokenActivity starts the sign-in for a result at once; the reply below is
        // sent to that same Intent so the screen matches it to its request.
        val signIn = shadowOf(google).nextStartedActivityForResult
        assertEquals(9001, signIn.requestCode)
        // No Google account or Play services here: the sign-in answers without an account.
        shadowOf(google).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        returnsToAUsableLogin(login, toGoogle, google)
    }

    @Test
    fun continueWithFacebookShownByTheSettingRunsTheSdksLoginWhoseCancelLeavesLoginUsable() {
        // The Facebook button appears only when the settings enable it; the flag is set on the
        // backend before Login is built and turned off again in finally so later tests see it off.
        TestServer.backend.api.settings.addProperty("enableFacebookSignUp", true)
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setUpFirst().get()
            // Polled because the button turns visible only after Login has the settings.
            waitFor { login.findViewById<View>(R.id.loginWthFacebook).visibility == View.VISIBLE }
            login.findViewById<View>(R.id.loginWthFacebook).performClick()
            val toFacebook = started(login)
            val facebook = Robolectric.buildActivity(FBTokenActivity::class.java, toFacebook).setUpFirst().get()
            val sdkLogin = shadowOf(facebook).nextStartedActivityForResult
            // FBTokenActivity starts the SDK's own login activity, which is answered with a cancel
            // and no data.
            assertEquals("com.facebook.FacebookActivity", sdkLogin.intent.component?.className)
            shadowOf(facebook).receiveResult(sdkLogin.intent, Activity.RESULT_CANCELED, null)
            returnsToAUsableLogin(login, toFacebook, facebook)
        } finally {
            TestServer.backend.api.settings.addProperty("enableFacebookSignUp", false)
        }
    }

    @Test
    fun termsAndConditionsOpenTheTermsPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setUpFirst().get()
        login.findViewById<View>(R.id.loadTermsAndConditions).performClick()
        val view = started(login)
        // The terms open outside the app through an ACTION_VIEW Intent on the terms address rather
        // than in an app screen.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://app.sample-site.example/termAndCondition", view.dataString)
    }

    @Test
    fun changePasswordChecksTheNewOneThenSignsOut() {
        // The host is logged in by password so the old-password check has a real password to
        // compare.
        TestServer.loginHost("919000000002", "meera-pass")
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setUpFirst().get()
        // Fills all three fields and saves; the confirm field defaults to the new password.
        fun change(old: String, new1: String, new2: String = new1) {
            screen.binding.oldPassword.setText(old)
            screen.binding.newPassword1.setText(new1)
            screen.binding.newPassword2.setText(new2)
            screen.binding.btnSave.performClick()
        }
        // abc123 is refused with the 6 to 12 characters message though it has six characters, so
        // that rule checks more than length, while abc12@x passes it; a mismatched confirm is
        // caught next, and only then does the server refuse a wrong current password.
        change("meera-pass", "abc123")
        waitFor { shownError(screen) == screen.getString(R.string.password_must_be_6_12_characters) }
        change("meera-pass", "abc12@x", "abc12@y")
        waitFor { shownError(screen) == screen.getString(R.string.new_password_and_confirm_password_does_not_match) }
        change("not-mine", "abc12@x")
        waitFor { shownError(screen) == "The current password is not correct" }

        // A successful change signs out: Login opens, the token is cleared, and a fresh login with
        // the new password works.
        change("meera-pass", "abc12@x")
        assertEquals(LoginActivity::class.java.name, started(screen).component?.className)
        assertEquals("", store.getString(PreferenceManager.jwtTokenKey))
        assertEquals("919000000002", TestServer.loginHost("919000000002", "abc12@x")?.userName)
    }
}
