/*
 * Bottom sheet that shows a single message with OK and close buttons; both go through dismiss,
 * which then runs the caller's callback. The sheet opens fully expanded, and its root gets a
 * drawable with rounded top corners filled with colorAccent3. The message and callback exist only
 * as constructor arguments, which the system does not keep, and that is why onCreate closes a
 * re-created sheet.
 */
package com.welnora.mcc.ui.dialog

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
import com.welnora.mcc.databinding.LayoutErrorDialogBinding

class InvalidCouponDialog(
    private val message: String = "",
    private val dismissCallback: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    lateinit var binding: LayoutErrorDialogBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system re-creates has lost the caller's values and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * BSDTheme styles the BottomSheetDialog that super.onCreateDialog builds.
     */
    override fun getTheme(): Int {
        return R.style.BSDTheme
    }
    /**
     * Uses requireActivity, so it must run only while the fragment is attached, as it is during
     * onCreateView.
     */
    fun createBackgroundDrawable(): MaterialShapeDrawable {
        // Create a shape appearance model with 40f top corner sizes
        val model: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(40.0f)
            .setTopRightCornerSize(40.0f)
            .build()

        // Create a MaterialShapeDrawable with the model
        val drawable = MaterialShapeDrawable(model)

        // Apply the accent color
        drawable.setFillColor(ColorStateList.valueOf(requireActivity().getColor(R.color.colorAccent3)))

        return drawable
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val bsd = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The state is set once the dialog is shown, when the sheet behavior is in place, so the
        // whole message shows without dragging.
        bsd.setOnShowListener {
            bsd.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bsd
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.layout_error_dialog, container, false)

        binding = LayoutErrorDialogBinding.bind(root)

        // With the default empty message, the text view stays blank.
        binding.txtMessage.text = message


        binding.btnOk.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }

        // The rounded drawable replaces whatever background the layout set on its root.
        binding.root.background = createBackgroundDrawable()
        return binding.root
    }

    /**
     * Only explicit dismiss calls reach here: both buttons and the onCreate path. Closing by back
     * press or swipe goes through the dialog's own cancel path and skips the callback. On a
     * re-created sheet the callback is the default null, so this is a plain dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }

    companion object {
    }

}
