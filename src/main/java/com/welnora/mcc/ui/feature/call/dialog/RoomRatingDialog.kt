/*
 * Shows a bottom sheet for rating a room, filled from the given LiveRoomModel with the host's
 * image, the host's name and the room name. The close icon and the submit button each get a
 * RoomRatingClickListener built with this dialog and a distinct code. A re-created instance closes
 * itself in onCreate, before any of its views are used.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.databinding.RoomRatingDialogLayoutBinding
import com.welnora.mcc.ui.feature.call.room.RoomActionCallback

/**
 * The defaults let the framework build the fragment without arguments. In that case listener is
 * null.
 */
class RoomRatingDialog(
    internal val room: LiveRoomModel = LiveRoomModel(0, null, "", "", null, "", "", "", null, 0f, 0, ""),
    internal val listener: RoomActionCallback? = null
): BottomSheetDialogFragment() {

    internal lateinit var binding: RoomRatingDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system re-creates has lost the caller's values and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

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

    private fun setListeners() {
        // Both buttons use the same listener type and differ only in the second argument: 0 for
        // the close icon and 1 for submit.
        binding.imgClose.setOnClickListener(RoomRatingClickListener(this, 0))

        binding.btnSubmit.setOnClickListener(RoomRatingClickListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomRatingDialogLayoutBinding.inflate(inflater, container, false)

        // The match ignores case, so "Male" or "MALE" gives the male icon. Any other value,
        // including an empty one, gives the female icon.
        val placeHolder = if (room.creatorGender.lowercase() == "male")
            R.drawable.ic_male else R.drawable.ic_female

        val url = room.imageURL

        // An empty URL loads the placeholder drawable itself. A non-empty URL that fails to load
        // falls back to the same drawable through error.
        val loadUrl = if (url.isEmpty()) placeHolder else url

        Glide.with(this).load(loadUrl).placeholder(placeHolder)
            .error(placeHolder).into(binding.imgHostUser)

        binding.txtHostName.text = room.creatorName
        binding.textView63.text = room.name
        setListeners()

        return binding.root
    }

    companion object
}
