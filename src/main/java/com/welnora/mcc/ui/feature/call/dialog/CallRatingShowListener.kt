/*
 * Styles a bottom-sheet dialog at the moment it appears: it looks up the Material sheet view,
 * forces it fully expanded, then picks a background by kind. Kind 0 keeps the default background,
 * 1 and 2 get a white sheet with rounded top corners, and any other value takes
 * CallRatingDialog.createRoundedBackground(). If the sheet view is not found, nothing changes.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welnora.mcc.ui.feature.call.rating.CallRatingDialog

class CallRatingShowListener : DialogInterface.OnShowListener {
    private val kind: Int

    /**
     * The no-argument form fixes kind at 0, so only the expand step runs.
     */
    constructor() {
        kind = 0
    }

    constructor(fragment: BottomSheetDialogFragment, kind: Int) {
        this.kind = kind
    }

    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if this listener is attached to a dialog that is not a
        // BottomSheetDialog.
        val sheet =
            (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        when (kind) {
            0 -> sheet?.let {
                BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            1, 2 -> sheet?.let {
                BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
                // Corner size is in pixels, so the rounding is 40 px at any screen density.
                val cornerRadius = 40f
                val background = MaterialShapeDrawable(
                    ShapeAppearanceModel.builder()
                        .setTopLeftCornerSize(cornerRadius)
                        .setTopRightCornerSize(cornerRadius)
                        .build()
                ).apply {
                    setFillColor(ColorStateList.valueOf(Color.WHITE))
                }
                it.background = background
            }
            else -> sheet?.let {
                BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
                it.background = CallRatingDialog.createRoundedBackground()
            }
        }
    }
}
