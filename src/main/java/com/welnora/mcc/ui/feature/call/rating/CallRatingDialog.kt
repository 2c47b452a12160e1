/*
 * Shows a non-cancelable bottom sheet that fills in the call partner's name, duration and picture
 * from its arguments, then collects a star rating and an optional comment. Submit rejects a rating
 * below one star with a toast. Otherwise it hands the call id, stars and comment to the preference
 * manager and finishes the hosting activity, which also removes the sheet.
 */
package com.welnora.mcc.ui.feature.call.rating

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.ui.feature.call.dialog.CallRatingShowListener

/**
 * Rating sheet of a finished call: stars and feedback go to POST Call/rating, then the rating
 * screen closes. It cannot be dismissed without rating.
 */
class CallRatingDialog : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(CallRatingShowListener(this@CallRatingDialog, 3))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set here, before the sheet is shown, so back presses and outside taps never dismiss it.
        isCancelable = false
        val view = inflater.inflate(R.layout.call_rating_dialog_layout, container, false)
        // Throws IllegalStateException if the fragment has no arguments bundle; missing string
        // keys instead leave the text views empty.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.txtName).text = args.getString("name")
        view.findViewById<TextView>(R.id.txtDuration).text = args.getString("duration")
        Glide.with(this).load(args.getString("imageUrl")).placeholder(R.drawable.icc_pp)
            .into(view.findViewById<ImageView>(R.id.imgProfile))
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)
        val comment = view.findViewById<EditText>(R.id.etComment)
        view.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            // toInt truncates, so 0.5 stars becomes 0 and is rejected, while 3.5 is sent as 3.
            val rating = ratingBar.rating.toInt()
            if (rating == 0) {
                Toast.makeText(requireContext(), R.string.please_give_all_rating_answer, Toast.LENGTH_SHORT).show()
            } else {
                // getInt yields 0 when callId is absent; the comment is sent as typed, even when
                // empty.
                App.app.prefManager.submitCallRating(args.getInt("callId"), rating, comment.text.toString())
                requireActivity().finish()
            }
        }
        return view
    }

    companion object {
        /** White sheet background with rounded top corners. */
        fun createRoundedBackground() = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(40f)
                .setTopRightCornerSize(40f)
                .build()
        ).apply { setFillColor(ColorStateList.valueOf(Color.WHITE)) }
    }
}
