/*
 * Declares a ViewPager2 fragment adapter with a protected constructor; its constructor argument
 * and both overrides end by throwing NullPointerException.
 */
package com.welnora.mcc.ui.feature.call.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RoomPagerAdapter protected constructor() :
    FragmentStateAdapter((null as Fragment?)!!) {
    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun createFragment(position: Int): Fragment {
        ArrayList<Fragment>()
        throw NullPointerException()
    }
}
