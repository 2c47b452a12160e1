/*
 * Shows a three-column grid of chat gifts taken from the injected CouponRepository and lets the
 * user pick one to send. Tapping a tile only records it in selectedGift. The send button passes
 * that gift to onItemSelected and closes the dialog, and the close button just closes it.
 * onDismiss clears the selection, so an instance shown again starts with nothing picked. Callers
 * must set onItemSelected before send is tapped, or the pick is dropped.
 */
package com.welnora.mcc.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.welnora.mcc.data.remote.domain.GiftItemModel
import com.welnora.mcc.data.repository.CouponRepository
import com.welnora.mcc.databinding.LayoutGiftBinding
import com.welnora.mcc.ui.feature.call.adapter.GiftAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GiftDialog : Hilt_GiftDialog() {

    @Inject
    lateinit var giftsRepo: CouponRepository

    private val adapter: GiftAdapter = GiftAdapter()
    lateinit var binding: LayoutGiftBinding
    var onItemSelected: ((GiftItemModel) -> Unit)? = null
    var selectedGift: GiftItemModel? = null

    init {
        // The adapter holds no gifts until onCreateView hands it the repository's list.
        adapter.items = emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutGiftBinding.inflate(inflater, container, false)

        binding.giftList.layoutManager = GridLayoutManager(activity, 3)
        binding.giftList.adapter = adapter

        // A later tap replaces the earlier pick, and nothing is sent until the send button is
        // pressed.
        adapter.onItemClick = { gift ->
            selectedGift = gift
        }

        // setData sorts the gifts and refreshes the list
        adapter.setData(giftsRepo.chatGifts.value)

        binding.sendButton.setOnClickListener {
            // If no tile was tapped, send closes the dialog without calling the callback. The
            // callback runs before dismiss, so it still sees the gift before onDismiss clears it.
            selectedGift?.let { gift -> onItemSelected?.invoke(gift) }
            dismiss()
        }

        binding.closeButton.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        selectedGift = null
    }

}
