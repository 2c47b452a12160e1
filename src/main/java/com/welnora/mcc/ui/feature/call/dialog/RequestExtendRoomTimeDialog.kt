/*
 * Shows a non-cancelable bottom sheet that asks whether to extend a room's time, with the user's
 * avatar, name and the extension length in minutes. Accept runs the caller's callback and then
 * closes the sheet, while reject only closes it. A coroutine started in onStart closes the sheet 5
 * seconds before roomUser.duration runs out, counted from the first start. The buttons and
 * onDismiss each cancel that job, so it cannot fire after the sheet is gone.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.AudRoomUser
import com.welnora.mcc.databinding.RequestExtendRoomTimeDialogLayoutBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The defaults let the framework build the fragment without arguments, and an instance built that
 * way closes itself in onCreate.
 */
class RequestExtendRoomTimeDialog(
    private val roomUser: AudRoomUser = AudRoomUser(0, "", null, "", "", ""),
    @JvmField val onRequestExtend: () -> Unit = {}
): BottomSheetDialogFragment() {

    private lateinit var binding: RequestExtendRoomTimeDialogLayoutBinding
    private var job: Job? = null
    // Deadline on the SystemClock.elapsedRealtime clock. 0 means it is not yet set, so the first
    // start fixes it and later starts reuse it.
    private var dismissAt = 0L

    override fun getTheme(): Int {
        return R.style.BSDTheme
    }

    // Builds a new drawable on each call. The 40f corner sizes are pixels, and requireActivity
    // throws if the fragment is not attached.
    fun createRoundedBackground(): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setTopLeftCornerSize(40f)
            .setTopRightCornerSize(40f)
            .build()

        return MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(requireActivity().getColor(R.color.colorAccent2))
        }
    }

    private fun setListeners() {
        binding.btnAccept.setOnClickListener {
            // Cancelling first stops a pending timer from closing the sheet a second time after
            // this close.
            job?.cancel()
            onRequestExtend()
            dismiss()
        }
        binding.btnReject.setOnClickListener {
            job?.cancel()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet, so only the two buttons or the
        // timer can close it.
        isCancelable = false
        // A sheet that the system re-creates has lost the caller's values and callback, so it closes.
        if (savedInstanceState != null) dismiss()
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
        binding = RequestExtendRoomTimeDialogLayoutBinding.inflate(inflater, container, false)

        // The setting is in seconds and falls back to 300 when the settings or the field are null.
        // Integer division truncates, so 300 gives 5 and 90 gives 1.
        val timeInMinutes = (AppUtils.getAppSettingModel()?.participantRoomExpirySeconds ?: 300) / 60
        binding.txtSubject.text = getString(R.string.extend_room_time_by_x_minutes, timeInMinutes)

        Glide.with(this).load(roomUser.image).placeholder(R.drawable.male_avatar)
            .error(R.drawable.male_avatar).into(binding.imgProfile)

        binding.txtName.text = roomUser.name

        setListeners()
        binding.root.background = createRoundedBackground()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        job?.cancel()
    }

    override fun onStart() {
        super.onStart()

        // onStart can run again when the sheet comes back to the foreground. Cancelling first
        // keeps a single timer, which then waits only for the time that is left.
        job?.cancel()
        // Close the request shortly before it expires
        job = viewLifecycleOwner.lifecycleScope.launch {
            // With a duration of 30_000 the deadline falls 25 s after the first start, and after a
            // restart 10 s in the job waits the remaining 15 s. A deadline already past gives a
            // non-positive delay, which returns at once.
            if (dismissAt == 0L) dismissAt = SystemClock.elapsedRealtime() + roomUser.duration - 5_000
            val delay = dismissAt - SystemClock.elapsedRealtime()
            delay(delay)
            // dismissAllowingStateLoss lets the close go ahead even after the host has saved its
            // state, and isAdded skips a fragment that has already been removed.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object

}
