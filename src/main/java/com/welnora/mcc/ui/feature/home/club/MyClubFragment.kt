/*
 * Shows a two-tab pager of club friends and pending requests, and keeps a pending-requests badge
 * in step with the club user list. onCreate reads the starting tab from the "tab_index" argument
 * before onViewCreated uses it. onViewCreated sets the pager adapter, attaches the tab mediator,
 * then selects that tab. It then collects clubUsersFlow from the activity-scoped HomeViewModel and
 * asks for a load. Every emission recounts the pending users and updates both the activity's badge
 * and this screen's badge.
 */
package com.welnora.mcc.ui.feature.home.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.welnora.mcc.R
import com.welnora.mcc.databinding.MyclubFragmentBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.home.base.HomeViewModel
import com.welnora.mcc.ui.feature.home.base.loadClubUsers
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyClubFragment : Hilt_MyClubFragment() {

  private lateinit var binding: MyclubFragmentBinding
  /**
   * activityViewModels scopes this to the host activity, so the fragment shares the activity's
   * instance and its club user list.
   */
  private val viewModel: HomeViewModel by activityViewModels()

  /**
   * Defaults to 0, the friends tab; 1 opens pending requests, matching the adapter's positions.
   */
  private var tabIndex = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      tabIndex = it.getInt("tab_index", 0)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = MyclubFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val adapter = MyClubPagerAdapter(this)
    binding.viewPagerClub.adapter = adapter

    // Connect TabLayout with ViewPager2
    val tabTitles = listOf(
      getString(R.string.my_friends),
      getString(R.string.pending_requests)
    )
    // Needs the adapter set first, and tabTitles is indexed by position, so its size must match
    // the adapter's item count of 2.
    TabLayoutMediator(
      binding.tabLayoutClub,
      binding.viewPagerClub,
      TabConfigurationStrategy { tab, position ->
        tab.text = tabTitles[position]
      }
    ).attach()

    // Open correct tab
    binding.viewPagerClub.setCurrentItem(tabIndex)


    binding.btnBuyCredit.setOnClickListener(MyClubClickListener(this, 1))

    binding.icBack.setOnClickListener(MyClubClickListener(this, 0))

    // Counts users whose userClubStatus is "Pending" in any letter case, so "pending" and
    // "PENDING" both count; three such users show "3", and a count of zero hides the local badge.
    LifecycleHelper.collectFlow(this, viewModel.clubUsersFlow) { list ->
      val pendingList = list.filter {
        it.userClubStatus.equals("Pending", ignoreCase = true)
      }
      //Pending Request
      (requireActivity() as? HomeActivity)?.setMyclubBadgeCount(pendingList.size)
      val txtPendingBadge =  binding.txtPendingBadge
      txtPendingBadge.text = pendingList.size.toString()
      txtPendingBadge.visibility =
        if (pendingList.isEmpty()) View.GONE else View.VISIBLE
    }
    // Runs after the collector is registered, so the screen has already subscribed to
    // clubUsersFlow when the load is requested.
    viewModel.loadClubUsers()
  }
}
