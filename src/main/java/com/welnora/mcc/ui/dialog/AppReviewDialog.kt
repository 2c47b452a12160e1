/*
 * Presents the review prompt as a bottom sheet fragment. onCreateView inflates the view, and
 * onViewCreated then styles it. Each of its three controls gets an AppReviewClickListener built
 * with this fragment and its own integer.
 */
package com.welnora.mcc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.databinding.AppReviewLayoutDialogBinding
import listeners.AppReviewClickListener

class AppReviewDialog : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : AppReviewLayoutDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        binding = AppReviewLayoutDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.drawable.buttom_sheet_bg)
        // Close and "not now" dismiss the sheet; rate us submits the stars shown.
        binding.imgClose.setOnClickListener(AppReviewClickListener(this, 0))
        binding.btnNo.setOnClickListener(AppReviewClickListener(this, 1))
        binding.btnRateUs.setOnClickListener(AppReviewClickListener(this, 2))
    }
}
