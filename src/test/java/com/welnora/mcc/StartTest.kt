/*
 * One replacement backend serves the whole class. launch and next build each activity with
 * setUpFirst, so the screen is resumed before any HTTP answer reaches it. next polls the main
 * looper until the previous activity has recorded a started intent, then builds the class that
 * intent names. One test presses each screen's primary button from the splash to Login. The other
 * logs users in on the server first, then checks which screen the splash hands off to. StartApp
 * reuses launch and next to walk the screens.
 */
package com.welnora.mcc

import android.app.Activity
import android.view.View
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.ui.feature.auth.LoginActivity
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.main.AppLanguageActivity
import com.welnora.mcc.ui.feature.main.PromoInfoActivity
import com.welnora.mcc.ui.feature.signup.NickNameActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: the manifest's launcher, the app settings, then the new user's or the logged-in user's way. */
@RunWith(AppTestRunner::class)
class StartTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()

        /** The manifest's launcher activity, started with the intent Android's home screen sends. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            // The non-null assertion throws if the manifest declares no launcher activity.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setUpFirst().get()
        }

        /** The activity that [from] started, once it has started one, created and resumed. */
        fun next(from: Activity): Activity {
            // With the default timeout, waitFor fails after 10 s with an IllegalStateException if
            // nothing was started.
            waitFor { shadowOf(from).peekNextStartedActivity() != null }
            // Reading nextStartedActivity removes the intent from the shadow's queue, so a later
            // peek sees only an activity started afterwards.
            val intent = shadowOf(from).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setUpFirst().get()
        }
    }

    @Test
    fun newUserGoesFromSplashThroughLanguageAndPromoToLogin() {
        val main = launch()
        val getStarted = main.findViewById<View>(R.id.elasticLayout4)!!
        waitFor { getStarted.isShown }
        getStarted.performClick()
        val language = next(main)
        assertTrue(language is AppLanguageActivity)
        language.findViewById<View>(R.id.elasticLayout9)!!.performClick()
        val promo = next(language)
        assertTrue(promo is PromoInfoActivity)
        // The test expects four Next presses to reach the end of the promo. Idling the main looper
        // after each press lets the work that press posted run before the next one.
        repeat(4) {
            promo.findViewById<View>(R.id.btnNext)!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertTrue(next(promo) is LoginActivity)
    }

    @Test
    fun loggedInUserGetsTheProfileThenHomeOrTheNickNameScreen() {
        // With nickname null, the profile is never created, so storeProfile saves nothing and the
        // splash must send this user to NickNameActivity.
        TestServer.login("9811100012", nickname = null)
        assertEquals(NickNameActivity::class.java.name, startedBy(launch()))
        val profile = TestServer.login("9811100011")!!
        // Blanking the stored profile forces the splash to fetch it from the server; the final
        // assertion checks it was saved again.
        App.app.safeStore.putString(PreferenceManager.profileKey, "")
        assertEquals(HomeActivity::class.java.name, startedBy(launch()))
        assertEquals(profile.userName, App.app.safeStore.getUserProfile()?.userName)
    }

    /**
     * This consumes the started intent, so calling it twice on one activity would wait for a
     * second start.
     */
    private fun startedBy(activity: Activity): String {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component!!.className
    }
}
