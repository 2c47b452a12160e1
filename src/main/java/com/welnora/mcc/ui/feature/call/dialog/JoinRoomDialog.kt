/*
 * Asks the user to confirm joining a room. It shows the joining price and the room's duration in
 * minutes, both read from app settings with fallbacks and bolded inside the message. Okay only
 * runs onJoin and leaves dismissing to that callback, while Cancel closes the sheet. The root gets
 * a drawable with rounded top corners, and when the dialog shows, the sheet container's own
 * background is set to the purple_transparent colour.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.JoinRoomDailogLayoutBinding

/**
 * onJoin defaults to a no-op, so a sheet built without it shows an Okay button that does nothing.
 */
class JoinRoomDialog(val onJoin: () -> Unit = {}) : BottomSheetDialogFragment() {

    private lateinit var binding: JoinRoomDailogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system re-creates has lost the caller's values and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }


    override fun getTheme() = R.style.BSDTheme

    // The 40f corner sizes are in pixels. The fill colour is read through requireActivity, so this
    // may only be called while the fragment is attached.
    fun createShapeDrawable(): MaterialShapeDrawable {
        val sam = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(40f)
            .setTopRightCornerSize(40f)
            .build()

        return MaterialShapeDrawable(sam)
            .apply {
                fillColor = ColorStateList.valueOf(requireActivity().getColor(R.color.colorAccent2))
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener {
                (it as BottomSheetDialog).findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.setBackgroundResource(R.color.purple_transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.join_room_dailog_layout, container, false)

        binding = JoinRoomDailogLayoutBinding.bind(view)

        val joinPrice = AppUtils.getAppSettingModel()?.participantRoomJoiningPrice ?: 15
        // Seconds become whole minutes by integer division: the fallback 300 gives 5, and 90 would
        // give 1.
        val minutes = (AppUtils.getAppSettingModel()?.participantRoomExpirySeconds ?: 300) / 60

        // Bold the price and the minutes inside the message
        val text = getString(R.string.join_this_room_for_just_, joinPrice, minutes)
        val spanText = SpannableString(text)
        // Bolds the first place each number's digits appear in the formatted text. The price is
        // searched first from the start, then the minutes after the price.
        var start = text.indexOf(joinPrice.toString(), 0, false)
        var end = start + joinPrice.toString().length
        spanText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Starting at end keeps a short number from matching inside the price. With price 15 and
        // minutes 5, a search for "5" from index 0 would land inside "15".
        start = text.indexOf(minutes.toString(), end, false)
        end = start + minutes.toString().length
        spanText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.text1.text = spanText
        // Okay does not dismiss here; the sheet stays up unless onJoin closes it.
        binding.btnOkay.setOnClickListener { onJoin() }

        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }

        binding.root.background = createShapeDrawable()

        return binding.root
    }

}
