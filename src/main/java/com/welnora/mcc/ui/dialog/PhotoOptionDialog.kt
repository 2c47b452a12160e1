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

/**
 * Bottom sheet of actions for one photo URL. Only delete passes anything on, and if callback is
 * left null, delete just closes the sheet.
 */
open class PhotoOptionDialog(
    val url: String
) : BottomSheetDialogFragment() {
    private lateinit var binding: ButtomMenuBinding

    var callback: ProfileDeleteAction? = null

    //dialog design for basic bottom sheet design
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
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

        binding.btnDelete.setOnClickListener {
            // The media type is always Image here, whatever url points to.
            callback?.deleteClick(MediaType.Image, url)
            dismiss()
        }

        // A tap on the sheet's root, outside the buttons, closes it.
        binding.root.setOnClickListener {
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Add new only closes the sheet; no callback is made.
        binding.btnAddNew.setOnClickListener {
            dismiss()
        }
    }

}
