/*
 * Explains the host room rules and lets the host go on to create a room. The idle-room daily limit
 * and the empty-room timeout in minutes are taken from app settings. Start Room pops the current
 * destination and, 500 ms later, navigates to createAudioRoomFragment. The root gets rounded top
 * corners, and the sheet container's background is set to the purple_transparent colour each time
 * the dialog shows.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.LaunchHostRoomDialogLayoutBinding

class LaunchHostRoomDialog : BottomSheetDialogFragment() {

    private lateinit var binding: LaunchHostRoomDialogLayoutBinding

    override fun getTheme() = R.style.BSDTheme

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
        val view = inflater.inflate(R.layout.launch_host_room_dialog_layout, container, false)

        binding = LaunchHostRoomDialogLayoutBinding.bind(view)

        binding.btnStartRoom.setOnClickListener {
            // The controller is captured before popping because the delayed lambda runs after this
            // sheet has left the back stack, and by then the lookup may no longer succeed from
            // this fragment.
            val navController = findNavController()
            navController.popBackStack()
            Handler(Looper.getMainLooper()).postDelayed({
                navController.navigate(R.id.createAudioRoomFragment)

            }, 500)
        }

        // Falls back to 20 when no settings model is available.
        val maxEmptyRooms = AppUtils.getAppSettingModel()?.hostEmptyRoomAllowed ?: 20
        // Falls back to 120 seconds, which integer division turns into 2 minutes. Leftover seconds
        // are dropped, so 150 also shows 2.
        val minutes = (AppUtils.getAppSettingModel()?.hostRoomExpirySeconds ?: 120) / 60

        // Each string is formatted with one integer, so the shown numbers follow the settings
        // values or their fallbacks.
        binding.bodyText.text = getString(R.string.if_no_users_join_within_2_minutes, minutes)
        binding.titleText.text = getString(R.string.daily_limit_20_idle_rooms_nuse_wisely, maxEmptyRooms)

        binding.root.background = createShapeDrawable()

        return binding.root
    }

}
