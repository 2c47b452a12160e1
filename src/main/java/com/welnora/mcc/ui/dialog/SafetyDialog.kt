/*
 * Safety notice bottom sheet that closes when the agree button or the surrounding root view is
 * tapped. The binding is created in onCreateView, so onViewCreated can rely on it being set.
 */
package com.welnora.mcc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.databinding.DialogSafetyBinding

class SafetyDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogSafetyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_safety, container, false).also {
            binding = DialogSafetyBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAgree.setOnClickListener {
            dismiss()
        }

        // Taps on the root outside the button also close the sheet, so agreeing is not required to
        // leave it.
        binding.root.setOnClickListener {
            dismiss()
        }

    }


    companion object
}
