/*
 * Confirms deleting a chat message. onCreate inflates the layout, then binds delete to a
 * DeleteMessageDialogClickListener with 0 and cancel to one with 1, and both hold this dialog.
 */
package com.welnora.mcc.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.welnora.mcc.databinding.DeleteChatLayoutBinding
import com.welnora.mcc.ui.feature.chat.ConfirmDeleteMessage
import listeners.DeleteMessageDialogClickListener

class DeleteMessageDialog(context: Context) : Dialog(context) {

    lateinit var binding: DeleteChatLayoutBinding

    /**
     * Unlike the account dialog, callback is not a constructor argument. It starts null and must
     * be set by the caller after construction if a handler is wanted.
     */
    @JvmField
    var callback: ConfirmDeleteMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DeleteChatLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnDelete.setOnClickListener(DeleteMessageDialogClickListener(this, DEFAULT_FLAG))
        binding.btnCancel.setOnClickListener(DeleteMessageDialogClickListener(this, DEFAULT_FLAG + 1))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
