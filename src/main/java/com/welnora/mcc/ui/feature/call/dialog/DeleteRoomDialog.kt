/*
 * Shows a plain dialog that confirms deleting a room, with its layout inflated and attached in
 * onCreate. Delete closes the dialog and then passes true to roomCallback. Cancel only closes it,
 * so the callback is never called with false.
 */
package com.welnora.mcc.ui.feature.call.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.welnora.mcc.R
import com.welnora.mcc.databinding.DeleteRoomLayoutBinding
import com.welnora.mcc.ui.feature.call.room.RoomJoinCallback

class DeleteRoomDialog(context: Context) : Dialog(context) {
    private var binding: DeleteRoomLayoutBinding? = null
    /**
     * Set this before the user taps delete. If it is null, delete just closes the dialog.
     */
    var roomCallback: RoomJoinCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Make window background transparent
        window?.apply {
            // A transparent window lets the layout's own background show in place of the default
            // dialog background.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        // Inflate layout
        val view = layoutInflater.inflate(R.layout.delete_room_layout, null)
        binding = DeleteRoomLayoutBinding.bind(view)
        setContentView(view)

        // Bind views
        binding!!.btnDelete.setOnClickListener(View.OnClickListener { v: View? ->
            if (this@DeleteRoomDialog.isShowing) this@DeleteRoomDialog.dismiss()
            // The dialog closes first, then the callback receives the confirmation.
            this@DeleteRoomDialog.roomCallback?.invoke(true)
        })
        binding!!.btnCancel.setOnClickListener(View.OnClickListener { v: View? ->
            this@DeleteRoomDialog.dismiss()
        })
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
