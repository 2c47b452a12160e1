/*
 * Photo actions bottom sheet that inflates its layout and stores the binding in onCreateView, and
 * onViewCreated then reads that binding. Because of that order, binding must never be touched
 * before the view exists. Each action button gets a PhotoOptionDialogClickListener holding this
 * fragment and an index: 0 view, 1 add new, 2 delete, 3 cancel. Tapping the background closes the
 * sheet directly.
 */
package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ButtomMenuBinding
import com.welnora.mcc.ui.feature.profile.ProfileDeleteAction
import listeners.PhotoOptionDialogClickListener

/**
 * Bottom sheet of actions for one photo URL: view it, pick a new avatar, or delete it through
 * callback (the sheet stays open then).
 */
open class PhotoOptionDialog(
    @JvmField val url: String
) : BottomSheetDialogFragment() {
    private lateinit var binding: ButtomMenuBinding

    /**
     * Left null until the host assigns it; nothing in this class sets it.
     */
    @JvmField
    var callback: ProfileDeleteAction? = null

    //dialog design for basic bottom sheet design
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same style is returned by getTheme, so the sheet is styled whichever way the dialog
        // is built.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.buttom_menu, container, false).also {
            binding = ButtomMenuBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnView.setOnClickListener(PhotoOptionDialogClickListener(this, 0))
        binding.btnDelete.setOnClickListener(PhotoOptionDialogClickListener(this, 2))

        // Only taps that land on the root itself get here, because each button handles its own
        // clicks.
        binding.root.setOnClickListener {
            dismiss()
        }

        binding.btnCancel.setOnClickListener(PhotoOptionDialogClickListener(this, 3))

        binding.btnAddNew.setOnClickListener(PhotoOptionDialogClickListener(this, 1))
    }

}
