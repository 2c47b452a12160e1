/*
 * Offers to extend a room session. It shows the extension length, the per-minute charge and the
 * user's current credits, all read from app settings and the stored profile when the view is
 * built. The continue button is handled by an ExtendTimeClickListener built with this sheet, the
 * balance and the charge. When remainingTime is non-zero, onStart starts a coroutine that closes
 * the sheet shortly before that time runs out, and onDismiss cancels it.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.ExtendTimeRoomDialogLayoutBinding
import com.welnora.mcc.ui.feature.call.room.RoomActionCallback2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * remainingTime is in milliseconds, since it is passed to delay. A value of 0 switches to the
 * add-more-minutes message and turns off the auto-close timer.
 */
class ExtendTimeRoomDialog(
    private val remainingTime: Long,
   val listener: RoomActionCallback2,
) : BottomSheetDialogFragment() {
    private var binding: ExtendTimeRoomDialogLayoutBinding? = null
    /**
     * Holds the single auto-close coroutine so that it can be replaced or cancelled.
     */
    private var timerJob: Job? = null

    override fun getTheme(): Int {
        return R.style.BSDTheme
    }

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

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog

            // Get the BottomSheet container
            val bottomSheet =
                dialog.delegate.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                // Calculate the height (60% of screen height)
                val screenHeight = resources.displayMetrics.heightPixels
                val targetHeight = (screenHeight * 0.60).toInt()

                // Set a fixed height
                val layoutParams = it.layoutParams
                layoutParams.height = targetHeight
                it.layoutParams = layoutParams

                // Get BottomSheetBehavior
                val behavior = BottomSheetBehavior.from(it)
                // The user cannot swipe the sheet away, so it stays until something calls dismiss,
                // such as the timer.
                behavior.isHideable = false
                behavior.setDraggable(false) // Prevent dragging
            }

        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.extend_time_room_dialog_layout, container, false)
        binding = ExtendTimeRoomDialogLayoutBinding.bind(view)

        val app = App.instance
        val durationMins =
            (AppUtils.getAppSettingModel()?.participantRoomExpirySeconds ?: 300) / 60
        val chargePerMin = AppUtils.getAppSettingModel()?.participantRoomJoiningPrice ?: 15


        val user = AppUtils.getUserProfileModel()
        val balance = (user?.credits?: 0.0f)

        // Both messages take the same two arguments, the minutes and the charge; only the wording
        // differs.
        val message = if (remainingTime == 0L){
            getString(R.string.add_more_minutes, durationMins, chargePerMin)
        }else{
            getString(R.string.your_session_will_end_in_1_minute_extend, durationMins, chargePerMin)
        }

        binding!!.txtSubject.text = message
        // balance is a Float, so 12 credits show as "12.0 Coins".
        binding!!.txtBalance.text = "$balance Coins"

        binding!!.btnContinue.setOnClickListener(
            ExtendTimeClickListener(
                this,
                balance,
                chargePerMin
            )
        )

        // IMPORTANT: Set our custom rounded background
        binding!!.root.background = createRoundedBackground()

        return view
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the pending auto-close so that it cannot fire after the sheet is gone.
        timerJob?.cancel()
    }

    override fun onStart() {
        super.onStart()
        if (remainingTime == 0L){
            return
        }
        // Auto-dismiss 9 seconds before the remaining time runs out
        timerJob?.cancel()
        // The job runs in the view's lifecycle scope, so it is also cancelled when the view is
        // destroyed. Each onStart restarts the full delay, for example when the screen returns
        // from the background.
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            // With a remainingTime of 60000, the sheet closes after 51000 ms. At 9000 or less the
            // delay is not positive, so it returns at once and the sheet closes right away.
            delay(remainingTime - 9000)
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object
}
