/*
 * Shows a bottom-sheet menu of actions for the photo at url: open it full-screen, start a
 * crop-image picker, delete it through the API, or cancel. The sheet is built with the style from
 * getTheme, and the menu layout's buttons are wired in onViewCreated. A delete shows a progress
 * dialog that is closed on every outcome. Only a successful response with a body closes the sheet
 * and runs the callback set through setOnPhotoDeleteListener; any other outcome shows an alert
 * instead.
 */
package com.welnora.mcc.widgets

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnora.mcc.R
import com.welnora.mcc.activities.ImageViewActivity
import com.welnora.mcc.network.APIError
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.utils.Util
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

open class PhotoOptionDialog(val url: String) : BottomSheetDialogFragment() {
    /**
     * Read only when a delete succeeds, so it must be set before then; if it is null, nothing
     * runs.
     */
    private var onPhotoDelete: (() -> Unit)? = null

    fun setOnPhotoDeleteListener(action: () -> Unit) {
        onPhotoDelete = action
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme);
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.buttom_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<LinearLayout>(R.id.btnView).setOnClickListener {
            startActivity(Intent(activity, ImageViewActivity::class.java).putExtra("url", url))
            dismiss()
        }
        view.findViewById<LinearLayout>(R.id.btnAddNew).setOnClickListener {
            // The crop screen is started from the host activity, so its result goes to that
            // activity, not to this fragment.
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(requireActivity())
            dismiss()

        }
        view.findViewById<LinearLayout>(R.id.btnDelete).setOnClickListener {
            deletePhoto()
        }
        view.findViewById<LinearLayout>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }

    private fun deletePhoto() {
        val progressDialog = Util.getProgress(requireActivity())
        Util.enqueue(ApiClient.get().deleteProfileImage()) {

            setOnSuccess { response ->
                progressDialog.dismiss()
                // A failing HTTP status or an empty body both show an alert with the status, for
                // example "Error! (404)", and the parsed error title.
                if (response.isSuccessful && response.body() != null) {
                    dismiss()
                    onPhotoDelete?.invoke()
                } else {
                    val e: APIError = ErrorUtils.ErrorParser.parseError(response)
                    Util.showAlert(requireActivity(), "Error!" + " (" + response.code() + ")", e.getTitle())
                }
            }
            setOnFailure { e ->
                progressDialog.dismiss()
                Util.showAlert(requireActivity(), "Error!", e?.message.toString())
            }
        }

    }

    /**
     * Also read by onCreateDialog, so the sheet itself is built with this style.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme;
    }
}
