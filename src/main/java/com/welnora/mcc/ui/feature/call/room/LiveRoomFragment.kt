/*
 * Lists the online rooms of a shared RoomViewModel in a two-column grid, and each new emission of
 * that list replaces the adapter's contents.
 */
package com.welnora.mcc.ui.feature.call.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welnora.mcc.databinding.FragmentLiveRoomLayoutBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.call.adapter.RoomAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The live rooms as a grid inside LiveAudioRoomsActivity; a tap joins through RoomJoinCallbacks.
 */
@AndroidEntryPoint
class LiveRoomFragment : Hilt_LiveRoomFragment() {

    /**
     * Scoped to the host activity, so this fragment and the activity share one instance and its
     * room list.
     */
    private val roomViewModel: RoomViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLiveRoomLayoutBinding.inflate(inflater, container, false)
        val roomAdapter = RoomAdapter(RoomJoinCallbacks(1, this))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = roomAdapter
        // viewLifecycleOwner ties the observation to this view, matching the adapter created with
        // it above.
        LifecycleHelper.observe(viewLifecycleOwner, roomViewModel.onlineRooms) { roomAdapter.submitList(it) }
        return binding.root
    }
}
