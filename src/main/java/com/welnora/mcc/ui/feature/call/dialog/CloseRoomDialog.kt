/*
 * Shows a confirmation bottom sheet whose confirm button runs a caller-supplied action and whose
 * cancel button only closes it. The sheet's size and drag behaviour are set in a show listener
 * attached in onCreateDialog. The layout, the button states and the rounded background are set up
 * in onCreateView.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.app.Dialog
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
import com.welnora.mcc.databinding.CloseRoomDialogLayoutBinding

/**
 * disableButtons greys out and disables only the confirm button, and cancel stays active. Whatever
 * onConfirm returns is ignored.
 */
class CloseRoomDialog(
    private val disableButtons: Boolean = false,
    @JvmField val onConfirm: () -> Any = {}
) : BottomSheetDialogFragment() {
    private var binding: CloseRoomDialogLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system re-creates has lost the caller's values and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.BSDTheme
    }

    // Builds the sheet background with top corners rounded by 40 pixels, square bottom corners and
    // a colorAccent2 fill. It calls requireActivity, so it must run while the fragment is
    // attached, as it does from onCreateView.
    fun createRoundedBackground(): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setTopLeftCornerSize(40.0f)
            .setTopRightCornerSize(40.0f)
            .build()

        // Create a MaterialShapeDrawable with this shape appearance
        val materialDrawable = MaterialShapeDrawable(shapeAppearanceModel)

        materialDrawable.setFillColor(
            ColorStateList.valueOf(
                requireActivity().getColor(R.color.colorAccent2)
            )
        )

        return materialDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The size is applied when the dialog is shown, because the bottom sheet container view is
        // looked up at that point. If the container is not found, the sheet keeps its default
        // size.
        dialog.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog

            // Get the BottomSheet container
            val bottomSheet =
                dialog.delegate.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                // Calculate the height (60% of screen height)
                val screenHeight = resources.displayMetrics.heightPixels
                // For example, a screen 2000 pixels tall gives a sheet of 1200 pixels, and toInt
                // drops any fraction.
                val targetHeight = (screenHeight * 0.60).toInt()

                // Set a fixed height
                val layoutParams = it.layoutParams
                layoutParams.height = targetHeight
                it.layoutParams = layoutParams

                // Get BottomSheetBehavior
                val behavior = BottomSheetBehavior.from(it)
                // The user can drag the sheet down to hide it, which closes it without running
                // onConfirm.
                behavior.isHideable = true
                behavior.setDraggable(true)
            }

        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.close_room_dialog_layout, container, false)
        binding = CloseRoomDialogLayoutBinding.bind(view)
        binding!!.confirmButton.setEnabled(!disableButtons)
        binding!!.confirmButton.setAlpha(if (disableButtons) 0.5f else 1f)
        // onConfirm runs first and then the sheet closes. Cancelling or dragging the sheet away
        // never calls onConfirm.
        binding!!.confirmButton.setOnClickListener {
            onConfirm()
            dismiss()
        }
        binding!!.cancelButton.setOnClickListener { dismiss() }

        // IMPORTANT: Set our custom rounded background
        binding!!.root.setBackground(createRoundedBackground())

        return view
    }

    companion object
}
