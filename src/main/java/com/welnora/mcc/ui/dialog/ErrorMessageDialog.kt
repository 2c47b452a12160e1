/*
 * Shows a bottom sheet with a title, a message and a look chosen by type, all read from the
 * fragment arguments. onCreate copies the arguments into the private fields, and onCreateView then
 * writes them into the inflated binding and picks colours and an icon for the type, so the
 * arguments must be set before the fragment is created. The close and OK buttons both dismiss the
 * sheet, and onDismiss then runs the optional dismissCallback.
 */
package com.welnora.mcc.ui.dialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.databinding.LayoutErrorMessageDialogBinding
import com.welnora.mcc.ui.base.FinishActivityAction

class ErrorMessageDialog : BottomSheetDialogFragment() {

    /**
     * These start empty, so a missing argument bundle or key leaves the title and message blank
     * and keeps the type at ERROR.
     */
    private var title = ""
    private var message = ""
    private var type: DialogType = DialogType.ERROR

    override fun getTheme(): Int {
        return R.style.BSDTheme
    }

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: LayoutErrorMessageDialogBinding

    /**
     * Invoked from onDismiss, so it fires however the sheet is closed, not only from the two
     * buttons.
     */
    var dismissCallback: FinishActivityAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            title = bundle.getString(ARG_TITLE).orEmpty()
            message = bundle.getString(ARG_MESSAGE).orEmpty()
            // A missing type falls back to ERROR, but a stored string that names no constant makes
            // valueOf throw IllegalArgumentException.
            type = DialogType.valueOf(bundle.getString(ARG_TYPE) ?: "ERROR")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_error_message_dialog, container, false)
        binding = LayoutErrorMessageDialogBinding.bind(view)

        binding.txtTitle.text = title
        binding.txtMessage.text = message

        // Each branch sets the same five properties: the background, both text colours, the icon
        // and the close-button tint.
        when (type) {
            DialogType.ERROR -> {
                binding.root.setBackgroundColor(requireContext().getColor(R.color.colorAccent2))
                binding.txtTitle.setTextColor(requireContext().getColor(R.color.colorWhite))
                binding.txtMessage.setTextColor(requireContext().getColor(R.color.colorWhite))
                binding.imgErrorIcon.setImageResource(R.drawable.ic_warning)
                binding.btnClose.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.colorWhite))
            }

            DialogType.SUCCESS -> {
                binding.root.setBackgroundColor(requireContext().getColor(R.color.smokeColor))
                binding.txtTitle.setTextColor(requireContext().getColor(R.color.colorBlack))
                binding.txtMessage.setTextColor(requireContext().getColor(R.color.colorBlack))
                binding.imgErrorIcon.setImageResource(R.drawable.ic_checked)
                binding.btnClose.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.colorBlack))
            }

            DialogType.INFO -> {
                binding.root.setBackgroundColor(requireContext().getColor(R.color.colorWhite))
                binding.txtTitle.setTextColor(requireContext().getColor(R.color.colorBlack))
                binding.txtMessage.setTextColor(requireContext().getColor(R.color.colorBlack))
                binding.imgErrorIcon.setImageResource(R.drawable.ic_info2)
                binding.btnClose.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.colorBlack))
            }
        }

        // dismissAllowingStateLoss lets a tap close the sheet even after the host has saved its
        // state, where plain dismiss would throw.
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_TYPE = "arg_type"
    }
}
