/*
 * Expands a bottom-sheet fragment's sheet as soon as it is shown and gives it a background chosen
 * by kind. Each kind pairs with one fragment type, cast from the constructor's dialog, and a
 * mismatch throws ClassCastException when the sheet opens. Kinds 0 to 6 take a drawable built by
 * the matching dialog. Kind 7 builds a yellow sheet here, and every other value treats the
 * fragment as an InvalidCouponDialog. When the Material sheet view is not found, the sheet is left
 * as it is.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.View
import com.welnora.mcc.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welnora.mcc.ui.dialog.FirstRechargeOfferDialog
import com.welnora.mcc.ui.dialog.InvalidCouponDialog

class RoomDialogShowListener(
    private val dialog: BottomSheetDialogFragment,
    private val kind: Int,
) : DialogInterface.OnShowListener {
    /**
     * STATE_EXPANDED makes the sheet open at full height instead of stopping at its peek height.
     */
    override fun onShow(di: DialogInterface) {
        when(kind) {
            0 -> {
                val closeRoomDialog = dialog as CloseRoomDialog
                val sheetDialog = di as BottomSheetDialog
                // design_bottom_sheet is the sheet container inside BottomSheetDialog; a null
                // result skips both the expand and the background.
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                    sheet.background = closeRoomDialog.createRoundedBackground()
                }
            }
            1 -> {
                // Same steps as kind 0; only the dialog type and its drawable differ.
                val exitRoomDialog = dialog as ExitRoomDialog
                val sheetDialog = di as BottomSheetDialog
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                    sheet.background = exitRoomDialog.createRoundedBackground()
                }
            }
            2 -> {
                val extendTimeRoomDialog = dialog as ExtendTimeRoomDialog
                val sheetDialog = di as BottomSheetDialog
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                    sheet.background = extendTimeRoomDialog.createRoundedBackground()
                }
            }
            3 -> {
                // Kinds 3 and 4 call createShapeDrawable rather than createRoundedBackground, so
                // their shape comes from those dialogs' own builders.
                val joinRoomDialog = dialog as JoinRoomDialog
                val sheetDialog = di as BottomSheetDialog
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                    sheet.background = joinRoomDialog.createShapeDrawable()
                }
            }
            4 -> {
                val launchHostRoomDialog = dialog as LaunchHostRoomDialog
                val sheetDialog = di as BottomSheetDialog
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                    sheet.background = launchHostRoomDialog.createShapeDrawable()
                }
            }
            5 -> {
                val requestExtendRoomTimeDialog = dialog as RequestExtendRoomTimeDialog
                val sheetDialog = di as BottomSheetDialog
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                    sheet.background = requestExtendRoomTimeDialog.createRoundedBackground()
                }
            }
            6 -> {
                val roomRulesDialog = dialog as RoomRulesDialog
                val sheetDialog = di as BottomSheetDialog
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                    sheet.background = roomRulesDialog.createRoundedBackground()
                }
            }
            7 -> {
                // A bare cast only checks the type and throws if kind 7 is paired with another
                // fragment; nothing below uses FirstRechargeOfferDialog members.
                dialog as FirstRechargeOfferDialog
                val sheetDialog = di as BottomSheetDialog
                val sheet = sheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                // Same null guard as the other kinds, written as an if.
                if (sheet != null) {
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                    // Corner size is in pixels: 32 px on the two top corners, with the bottom
                    // corners left square.
                    val cornerRadius = 32f
                    val background = MaterialShapeDrawable(
                        ShapeAppearanceModel.builder()
                            .setTopLeftCornerSize(cornerRadius)
                            .setTopRightCornerSize(cornerRadius)
                            .build()
                    ).apply {
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached to an activity when the sheet is shown.
                        setFillColor(
                            ColorStateList.valueOf(
                                dialog.requireActivity().getColor(R.color.yellow)
                            )
                        )
                    }
                    sheet.background = background
                }
            }
            else -> {
                // Reached by any kind outside 0 to 7, negatives included, so such a value must
                // come with an InvalidCouponDialog.
                val invalidCupongDialog = dialog as InvalidCouponDialog
                val sheetDialog = di as BottomSheetDialog
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                    // InvalidCouponDialog supplies its background through
                    // createBackgroundDrawable, a third builder name.
                    sheet.background = invalidCupongDialog.createBackgroundDrawable()
                }
            }
        }

    }
}
