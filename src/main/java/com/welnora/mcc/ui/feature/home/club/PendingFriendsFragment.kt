/*
 * Lists pending friend requests in a fragment that reuses the my-friends layout binding. Users
 * come from `HomeViewModel.clubUsersFlow`, which is shared at activity scope, and only those whose
 * club status contains "Pending" are kept. The count label, the empty view and the list are
 * refreshed on every emission. Accept, reject and profile-image taps go to
 * `PendingRequestClickHandler` instances with codes 0, 1 and 2, which reach the view model through
 * this fragment.
 */
package com.welnora.mcc.ui.feature.home.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.mcc.R
import com.welnora.mcc.databinding.FragmentMyFriendsBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.home.base.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingFriendsFragment : Hilt_PendingFriendsFragment() {
    private lateinit var binding: FragmentMyFriendsBinding
    /**
     * Scoped to the activity, so this fragment and its click handlers use the same `HomeViewModel`
     * instance as the host and its other fragments.
     */
    val viewModel: HomeViewModel by activityViewModels()
    /**
     * Created on first access and held by the fragment, so the same adapter and its list outlive a
     * recreated view.
     */
    private val requestAdapter =
        lazy {
            FriendsRequestAdapter()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMyFriendsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.myClubRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The listeners are set after the adapter is attached, so they are already in place before
        // the first collected list reaches it.
        binding.myClubRecyclerView.adapter = requestAdapter.value

        // Action codes: 0 = accept, 1 = reject, 2 = open profile image
        requestAdapter.value.acceptListener =
            PendingRequestClickHandler(
                this,
                0,
            )
        requestAdapter.value.rejectListener =
            PendingRequestClickHandler(
                this,
                1,
            )
        requestAdapter.value.profileListener =
            PendingRequestClickHandler(
                this,
                2,
            )
        // Opens the home tab to find people only when the host is HomeActivity; any other host
        // ignores the tap.
        binding.emptyClub.root.setOnClickListener {
            // `requireActivity` throws if the fragment is detached, but a click can only arrive
            // while the view exists.
            val activity = requireActivity()
            if (activity is HomeActivity) {
                activity.selectHomeTab()
            }
        }
        // Each emission recomputes the pending subset from the full club list rather than patching
        // the previous one.
        LifecycleHelper.collect(this, viewModel.clubUsersFlow) { users ->
            val pendingFriends = users.filter { it.userClubStatus.contains("Pending") }
            binding.spinKitView.visibility = GONE
            // The count is hidden when empty, so zero pending requests shows only the empty view
            // from the next lines.
            binding.listCount.visibility = if (pendingFriends.isEmpty()) GONE else VISIBLE
            // The size is passed as text, e.g. three requests formats the string resource with
            // "3".
            binding.listCount.text = getString(R.string.my_club_pending_requests, pendingFriends.size.toString())
            binding.emptyPendingFriendsView.visibility = if (pendingFriends.isEmpty()) VISIBLE else GONE

            // The adapter's list is replaced wholesale, not merged, before it is redrawn.
            requestAdapter.value.users.clear()
            requestAdapter.value.users.addAll(pendingFriends)
            // A full redraw is needed because the list was cleared and refilled rather than
            // diffed.
            requestAdapter.value.notifyDataSetChanged()
        }
    }
}
