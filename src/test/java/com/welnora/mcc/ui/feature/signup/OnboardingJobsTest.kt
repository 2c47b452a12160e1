/*
 * Robolectric tests walk the onboarding screens against the test server, which the companion
 * starts once before the class and stops after it. Each test builds its first screen, clicks
 * through it and gets every following screen from next. next fails unless that screen has the
 * expected class, so each chain moves the flow forward and also checks the order of the screens.
 * The profile test then reads the profile and the avatar lists back through the component's
 * repositories. It compares them with what was typed and picked, and with the profile kept
 * locally.
 */
package com.welnora.mcc.ui.feature.signup

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.StartTest
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.feature.auth.AuthJobsTest.Companion.started
import com.welnora.mcc.ui.feature.auth.LoginActivity
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.main.AppLanguageActivity
import com.welnora.mcc.ui.feature.main.PromoInfoActivity
import com.welnora.mcc.ui.feature.profile.ChooseAvatarActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Before and after the first login: app language, the intro carousel, the profile steps. */
@RunWith(AppTestRunner::class)
class OnboardingJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()

        /** Clicks row [position] of [list] once the list has laid it out. */
        fun clickRow(list: RecyclerView, position: Int) {
            // A row that is not laid out yet gives null here, so without this wait the !! below
            // could fail.
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        /**
         * Clicks avatar [position] on the first page of [avatar]'s pager. Each answer of the avatar
         * list sets a new pager adapter, so the page is looked up again until it holds the row.
         */
        fun clickAvatar(avatar: ChooseAvatarActivity, position: Int) {
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child, and the cast
            // depends on that.
            val pages = avatar.findViewById<ViewPager2>(R.id.viewPagerAvatar).getChildAt(0) as RecyclerView
            var row: View? = null
            waitFor {
                // The as? and the safe calls give null while page 0 is missing or not yet bound,
                // so the condition stays false instead of throwing.
                row = (pages.findViewHolderForAdapterPosition(0) as? AvatarPagerAdapter.ViewHolder)
                    ?.binding?.recyclerViewAvatar?.findViewHolderForAdapterPosition(position)?.itemView
                row != null
            }
            row!!.performClick()
        }

        /** The next screen [from] starts (StartTest.next), which must be of [type]. */
        fun <T : Activity> next(from: Activity, type: Class<T>): T {
            val next = StartTest.next(from)
            // Comparing names makes a wrong screen fail here, with both class names shown, before
            // the cast.
            assertEquals(type.name, next.javaClass.name)
            return type.cast(next)!!
        }
    }

    @Test
    fun hindiPickedOnTheLanguageScreenAppliesToTheIntro() {
        val language = Robolectric.buildActivity(AppLanguageActivity::class.java).setUpFirst().get()
        language.findViewById<View>(R.id.lngHi).performClick()
        language.findViewById<View>(R.id.elasticLayout9).performClick()
        val promo = next(language, PromoInfoActivity::class.java)
        // The choice is both stored under selectedLanguageKey and applied, because the intro's
        // button already shows Hindi text.
        assertEquals("hi", App.app.safeStore.getString(PreferenceManager.selectedLanguageKey))
        assertEquals("आगे बढ़ें", promo.findViewById<TextView>(R.id.btnTxt).text.toString())
    }

    @Test
    fun introCarouselPagesToTheLastThenOpensLogin() {
        val promo = Robolectric.buildActivity(PromoInfoActivity::class.java).setUpFirst().get()
        val pager = promo.findViewById<ViewPager2>(R.id.viewPagerPromo)
        // There are 4 pages, so three Next clicks move from page 0 to page 3, the last one, and
        // the wait lets the pager settle.
        assertEquals(4, pager.adapter?.itemCount)
        repeat(3) { promo.findViewById<View>(R.id.btnNext).performClick() }
        waitFor { pager.currentItem == 3 }
        assertEquals(promo.getString(R.string.let_the_fun_begin), promo.findViewById<TextView>(R.id.btnTxt).text.toString())
        // On the last page a fourth click opens login instead of paging.
        promo.findViewById<View>(R.id.btnNext).performClick()
        next(promo, LoginActivity::class.java)
    }

    @Test
    fun profileStepsCreateTheProfileOnTheServerAndOpenHome() {
        // Signs the number in on the test server with no nickname, the state the profile steps
        // begin from.
        TestServer.login("9811100033", nickname = null)
        val nick = Robolectric.buildActivity(NickNameActivity::class.java).setUpFirst().get()
        nick.findViewById<EditText>(R.id.etNickName).setText("Priya")
        nick.findViewById<View>(R.id.btnNext).performClick()

        val intent = next(nick, UserIntentActivity::class.java)
        clickRow(intent.findViewById(R.id.moodRecyclerView), 1)
        intent.findViewById<View>(R.id.btnNext).performClick()

        val gender = next(intent, GenderActivity::class.java)
        // The gender options are found by tag, not by id.
        gender.window.decorView.findViewWithTag<View>("female").performClick()
        gender.findViewById<View>(R.id.btnNext).performClick()

        val age = next(gender, AgeGroupActivity::class.java)
        // Row 1 of the age list, which the server's profile later names 25-34.
        clickRow(age.findViewById(R.id.recyclerViewAgeGroup), 1)
        age.findViewById<View>(R.id.btnNext).performClick()

        val bio = next(age, BioActivity::class.java)
        bio.findViewById<EditText>(R.id.etDescription).setText("Loves music")
        bio.findViewById<View>(R.id.btnNext).performClick()

        val avatar = next(bio, ChooseAvatarActivity::class.java)
        // This is avatar 0 of the list shown after picking female, and the end checks it against
        // avatars.female[0].
        clickAvatar(avatar, 0)
        avatar.findViewById<View>(R.id.btnNext).performClick()

        val rules = next(avatar, RespectOthersActivity::class.java)
        rules.findViewById<View>(R.id.btnAgree).performClick()
        // The last step's start intent is checked: it must target HomeActivity with _isLoginFirst
        // set to 1.
        val home = started(rules)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(1, home.getIntExtra("_isLoginFirst", 0))

        // Each step's value must reach the server and come back as one profile, now marked
        // complete with 1.
        val profile = (TestServer.component.userRepositoryProvider.get().getMyProfile().result() as UiState.Success).data
        assertEquals(listOf("Priya", "Female", "25-34", "Loves music", 1), listOf(profile.nickname, profile.gender, profile.ageGroupName, profile.description, profile.isProfileComplete))
        val avatars = (TestServer.component.commonRepositoryProvider.get().getAvatars().result() as UiState.Success).data
        assertEquals(avatars.female[0].imageUrl, profile.profileImageUrl)
        // The nickname must also be kept in the app's local store.
        assertEquals("Priya", App.app.safeStore.userProfile?.nickname)
    }
}
