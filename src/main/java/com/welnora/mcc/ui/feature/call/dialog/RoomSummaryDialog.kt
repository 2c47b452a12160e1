/*
 * Shows a bottom sheet of room summary fields that opens fully expanded. Nothing is passed in.
 * onCreateView writes fixed values into the text views and takes the host icon from the user
 * profile in App.getStore.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.databinding.RoomSummaryDialogLayoutBinding

/**
 * Summary sheet with its text fields cleared. The host icon follows the gender in the stored user
 * profile.
 */
class RoomSummaryDialog: BottomSheetDialogFragment() {

    private lateinit var binding: RoomSummaryDialogLayoutBinding

    override fun getTheme(): Int {
        return R.style.BSDTheme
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
        binding = RoomSummaryDialogLayoutBinding.inflate(inflater, container, false)

        // Setting a text view to null shows it empty. txtGameMinutes alone gets a literal string.
        binding.txtCoins.text = null
        binding.txtDuration.text = null
        binding.txtGameMinutes.text = "null coins"
        binding.txtPrice.text = null
        binding.txtTotalParticipants.text = null

        // getUserProfile must return a profile here, because !! throws on null. The gender match
        // ignores case, so "MALE" gives the male icon and anything else gives the female one.
        val iconRes = if (App.getStore().getUserProfile()!!.gender.lowercase() == "male")
            R.drawable.ic_male else R.drawable.ic_female

        // The drawable resource is set directly, with no image loading.
        binding.imgHostUser.setImageResource(iconRes)

        return binding.root
    }

    companion object
}
