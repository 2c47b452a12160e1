/*
 * Shows the room rules in a bottom sheet with rounded top corners and a confirm button. Confirm
 * runs the optional onAgree callback and then closes the sheet. The sheet does not block
 * cancelling, and it does not close itself when it is re-created.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welnora.mcc.R
import com.welnora.mcc.databinding.RoomRulesDialogLayoutBinding

/**
 * onAgree defaults to null, which is also its value after the framework re-creates the sheet. In
 * that case confirm only closes the sheet.
 */
class RoomRulesDialog(private val onAgree: (() -> Unit)? = null): BottomSheetDialogFragment() {

    private lateinit var binding: RoomRulesDialogLayoutBinding

    override fun getTheme(): Int {
        return R.style.BSDTheme
    }

    /**
     * Builds a new drawable on each call. The 40f corner sizes are pixels, and the fill color
     * needs an attached activity.
     */
    fun createRoundedBackground(): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setTopLeftCornerSize(40f)
            .setTopRightCornerSize(40f)
            .build()

        return MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(requireActivity().getColor(R.color.colorAccent2))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Open the sheet fully expanded
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface?) {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as View?
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomRulesDialogLayoutBinding.inflate(inflater, container, false)
        binding.root.background = createRoundedBackground()

        // isCancelable keeps its default, so closing the sheet by back press or outside tap skips
        // onAgree. Only this button calls it.
        binding.confirmButton.setOnClickListener {
            onAgree?.invoke()
            dismiss()
        }

        return binding.root
    }

    companion object
}
