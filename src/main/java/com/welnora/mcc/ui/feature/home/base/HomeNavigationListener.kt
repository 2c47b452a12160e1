/*
 * Serves two roles depending on what event holds. As a Play Core success listener it forwards the
 * result to a HomeActivityCallback. As a bottom navigation listener it swaps the HomeActivity
 * fragment for the picked tab. event must match the role in use, or the cast fails.
 */
package com.welnora.mcc.ui.feature.home.base

import android.view.MenuItem
import androidx.core.os.bundleOf
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnora.mcc.R
import com.welnora.mcc.ui.feature.home.chat.MyChatFragment
import com.welnora.mcc.ui.feature.home.club.MyClubFragment
import com.welnora.mcc.ui.feature.home.game.MyGamesFragment
import com.welnora.mcc.ui.feature.home.setting.SettingFragment

class HomeNavigationListener(val type: Int, val event: Any): OnSuccessListener<Any>,
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onSuccess(p0: Any?) {
        val callback = event as HomeActivityCallback
        // Both branches forward the same way, so type does not change the outcome.
        when (type) {
            0 -> callback.invoke(p0)
            else -> callback.invoke(p0)
        }

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = event as HomeActivity
        // The tap is accepted or refused by whatever switchFragment returns; unknown item ids
        // return false, so the item is not shown as selected.
        return when (item.itemId) {
            R.id.nav_chat -> activity.switchFragment(MyChatFragment())
            R.id.nav_myclub -> {
                activity.switchFragment(MyClubFragment().apply {
                    // myClubTabIndex is read when the fragment is built and handed over as
                    // "tab_index".
                    val index = activity.myClubTabIndex

                    arguments = bundleOf("tab_index" to index)

                })
            }

            R.id.nav_games -> activity.switchFragment(MyGamesFragment())
            R.id.nav_settings -> activity.switchFragment(SettingFragment())
            R.id.nav_home -> activity.switchFragment(HomeFragment())
            else -> false
        }
    }
}
