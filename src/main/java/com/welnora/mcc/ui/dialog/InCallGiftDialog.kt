/*
 * Bottom sheet that shows the shared gift layout with a three-column grid backed by a fresh
 * InCallGiftAdapter. The adapter's items are set to an empty list, the only active control is the
 * close button, and no callback or repository is involved.
 */
package com.welnora.mcc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.databinding.LayoutGiftBinding
import com.welnora.mcc.ui.feature.call.adapter.InCallGiftAdapter

class InCallGiftDialog : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutGiftBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutGiftBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is wired in onViewCreated, after onCreateView has inflated the binding, so
        // binding is already set here.
        binding.giftList.layoutManager = GridLayoutManager(activity, 3)
        binding.giftList.adapter = InCallGiftAdapter().apply {
            items = emptyList()
        }

        binding.closeButton.setOnClickListener { dismiss() }
    }
}
