/*
 * Supplies the two club pages: position 0 is the friends list and 1 is pending requests, while any
 * other position falls back to friends.
 */
package com.welnora.mcc.ui.feature.home.club

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyClubPagerAdapter(fragment: MyClubFragment)
  : FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int = 2

  override fun createFragment(position: Int): Fragment {
    return when (position) {
      0 -> MyFriendsFragment()
      1 -> PendingFriendsFragment()
      else -> MyFriendsFragment()
    }
  }
}
