/*
 * Lets the user pick a gift from a horizontal list and send it to giftListener. The caller sets
 * gifts and, optionally, gift before the view is built, because onCreateView reads both once
 * through setupRecyclerView. The current choice is held in selectedGift. The preselected gift and
 * every list click update it, along with the adapter highlight, the price text and the preview
 * image. Sending leaves the sheet open, and only the close icon dismisses it.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.databinding.GiftBottomDialogLayoutBinding
import com.welnora.mcc.ui.feature.call.adapter.RoomGiftAdapter
import com.welnora.mcc.ui.feature.call.room.UserAudioRoomCallbacks

class GiftBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: GiftBottomDialogLayoutBinding
    var giftListener: UserAudioRoomCallbacks? = null
    var selectedGift: GiftItemModel? = null
    var gifts: List<GiftItemModel> = emptyList()
    /**
     * Optional gift shown as selected when the sheet opens. Its price and image are filled in
     * whether or not it is part of gifts.
     */
    var gift : GiftItemModel?= null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(CallRatingShowListener())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.gift_bottom_dialog_layout, container, false)
        binding = GiftBottomDialogLayoutBinding.bind(view)

        setupRecyclerView()

        binding.imgClose.setOnClickListener { this.dismiss() }
        binding.btnSend.setOnClickListener {
            // Needs both a selection and a listener; if either is null the tap does nothing.
            selectedGift?.let { giftListener?.invoke(it) }
        }

        return binding.root
    }

    private fun setupRecyclerView() {
        val adapter = RoomGiftAdapter().apply {
            // Read only once here, so replacing gifts after the view exists does not refresh the
            // list.
            items = gifts
            notifyDataSetChanged()
        }

        // Preselect the gift passed in by the caller
        gift?.let {
            selectedGift = it
            adapter.setSelectedItem(it)
            binding.txtPrice.setText(it.price.toString())
            Glide.with(this).load(it.imageUrl).into(binding.imgGift)
        }

        adapter.onItemClick = { item ->
            selectedGift = item
            adapter.setSelectedItem(item)
            binding.txtPrice.setText(item.price.toString())
            Glide.with(requireContext()).load(item.imageUrl).into(binding.imgGift)

        }
        binding.recyclerView5.apply {
            this.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
    }
}
