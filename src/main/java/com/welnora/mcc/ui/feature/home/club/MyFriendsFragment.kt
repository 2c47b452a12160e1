/*
 * Shows the user's accepted club friends in a list and keeps each row's presence and call flags
 * current. Club users from the activity-shared HomeViewModel are filtered to accepted entries,
 * deduplicated by uniqueId and submitted to the adapter. Two more flows rebuild the adapter's
 * current list: one matches rows by uniqueId, the other by userName. While the fragment is at
 * least STARTED, the view model's user status refresh runs.
 */
package com.welnora.mcc.ui.feature.home.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.repository.ActiveUsersRepository
import com.welnora.mcc.databinding.FragmentMyFriendsBinding
import com.welnora.mcc.ui.base.LifecycleHelper.observe
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.home.base.HomeViewModel
import com.welnora.mcc.ui.feature.home.base.loadClubUsers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFriendsFragment : Hilt_MyFriendsFragment() {

    @Inject
    lateinit var safeStore: SafeStore

    @Inject
    lateinit var activeUsersRepository: ActiveUsersRepository

    lateinit var binding: FragmentMyFriendsBinding

    /**
     * Scoped to the host activity, so this fragment shares one HomeViewModel instance with the
     * activity and any sibling fragments.
     */
    val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyFriendsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads club users on every resume, so the list is refreshed when the user returns to
        // this screen.
        viewModel.loadClubUsers()
    }

    /**
     * Built on first access in onViewCreated, by which time Hilt has injected
     * activeUsersRepository.
     */
    val adapter: MyFriendsAdapter by lazy {
        MyFriendsAdapter(activeUsersRepository)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        safeStore.appSettings?.let {
            safeStore.isVideoCallAllowed()
        }

        binding.myClubRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext()
            )
            adapter = this@MyFriendsFragment.adapter
        }

        // Each handler gets an index from 0 to 4 that tells it which of the row's five action
        // slots fired.
        adapter.firstActionListener = MyFriendsClickHandler(this@MyFriendsFragment, 0)
        adapter.secondActionListener = MyFriendsClickHandler(this@MyFriendsFragment, 1)
        adapter.thirdActionListener = MyFriendsClickHandler(this@MyFriendsFragment, 2)
        adapter.fourthActionListener = MyFriendsClickHandler(this@MyFriendsFragment, 3)
        adapter.fifthActionListener = MyFriendsClickHandler(this@MyFriendsFragment, 4)

        // With no friends yet, the button leads to the home tab to find some.
        binding.ef.actionButton.setOnClickListener {
            (activity as? HomeActivity)?.selectHomeTab()
        }

        observe(viewModel.activeUsersFlow) { users ->
            val userStatusMap = users.associateBy { it.uniqueId }

            // Only rows already in the list are patched. Users in the flow with no matching
            // uniqueId are dropped, and rows with no match are kept unchanged.
            val updatedList = adapter.currentList.map { user ->
                userStatusMap[user.uniqueId]?.let { updatedUser ->
                    user.copy(
                        status = updatedUser.status,
                        isCallActive = updatedUser.isCallActive,
                        isVideoCallActive = updatedUser.isVideoCallActive
                    )
                } ?: user
            }

            adapter.submitList(updatedList)
        }

        observe(viewModel.clubUsersFlow) {
            // This is a substring test, so any status string containing "Accepted" passes. For
            // example, five club users with two accepted give the count text the number 2.
            val list = it.filter { model -> model.userClubStatus.contains("Accepted") }
            binding.spinKitView.isGone = true
            binding.listCount.isVisible = list.isNotEmpty()
            binding.listCount.text =
                getString(R.string.my_club_friends, list.size.toString())
            adapter.submitList(list.distinctBy { model -> model.uniqueId })
            binding.emptyFriendsView.isVisible = list.isEmpty()
        }

        observe(viewModel.signalRStatus) { (userName, status) ->
            log("MyFriendFragment", "user: $userName, status: $status")
            // currentList is read-only, so a mutable copy is edited and a new list is submitted
            // for the adapter to diff.
            val currentList = adapter.currentList.toMutableList()
            // Only the first row with this userName is updated, and a name not in the list changes
            // nothing.
            val index = currentList.indexOfFirst { it.userName == userName }
            if (index != -1) {
                // The row is copied rather than mutated, so the submitted item differs from the
                // old one and the diff sees the change.
                val user = currentList[index].copy(status = status)
                // Keep the call flags known to the repository for this user
                val savedCallStatus = adapter.userRepository.mostActiveUsers.value
                    .find { it.userName == userName }

                if (savedCallStatus != null) {
                    user.isCallActive = savedCallStatus.isCallActive
                    user.isVideoCallActive = savedCallStatus.isVideoCallActive
                }

                currentList[index] = user
                adapter.submitList(currentList)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the lifecycle reaches STARTED. awaitCancellation holds
            // it until the lifecycle drops below STARTED, and then the finally block stops the
            // refresh.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startUserStatusRefresh()
                try {
                    awaitCancellation()
                } finally {
                    viewModel.stopRefreshing()
                }
            }
        }
    }
}
