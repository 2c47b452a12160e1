/*
 * Shows the first-recharge offer layout as a bottom sheet whose close and OK buttons both dismiss
 * it. onCreateView only inflates the layout and wires the buttons. onCreateDialog adds a show
 * listener that forces the sheet to open fully expanded instead of stopping at its peek height.
 */
package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.databinding.DialogFirstRechargeOfferBinding

class FirstRechargeOfferDialog : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.BSDTheme
    }

    //  --------------Views Variables----------------
    lateinit var binding: DialogFirstRechargeOfferBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_first_recharge_offer, container, false)
        binding = DialogFirstRechargeOfferBinding.bind(view)

        // ------------ click listener ------------------
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The show
        // listener is added here because the sheet container is only looked up once the dialog is
        // shown.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the container id is not found, the sheet keeps its default state rather than
            // crashing.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    companion object {

    }
}
