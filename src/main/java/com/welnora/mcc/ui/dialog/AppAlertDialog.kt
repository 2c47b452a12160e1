package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.welnora.mcc.databinding.AppAlertLayoutBinding

/**
 * A custom app alert dialog with dynamic title and message.
 * @param context the Activity context
 * @param title the title text for the alert
 * @param message the message text for the alert
 */
class AppAlertDialog(
  context: Activity,
  private val title: String,
  private val message: String
) : Dialog(context) {

  companion object {
    const val DEFAULT_FLAG = 0
  }

  private lateinit var binding: AppAlertLayoutBinding

  /** Callback invoked when user confirms the action */
  @JvmField
  public var onConfirm: (() -> Unit)? = null

  /**
   * Title and message are bound once here. Changing the fields later does not update the views.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Make dialog background transparent
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Inflate layout using ViewBinding
    binding = AppAlertLayoutBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Set dynamic title and message
    binding.textView8.text = title
    binding.messageAlert.text = message

    // Setup button click listeners
    binding.imgClose.setOnClickListener({
      dismiss()
    })
    binding.btnClose.setOnClickListener({
      // The confirm callback runs before the dialog is dismissed. If it is null, the button only
      // closes the dialog.
      onConfirm?.invoke()
      dismiss()
    })
  }
}
