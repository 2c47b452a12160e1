/*
 * Modal report form with a fixed four-item cause spinner, a free-text description and a block
 * checkbox. On OK it packs the inputs into a Triple for callback and then closes. Cancel and the
 * close image only close it.
 */
package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import android.widget.ArrayAdapter
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ReportUserAlertLayoutBinding

class ReportUserDialog(
    val activity: Activity,
    val userId: Int
) : Dialog(activity) {
    lateinit var binding: ReportUserAlertLayoutBinding

    /**
     * Order is (cause, description, block flag). For example, "Bad Behavior", "spam", true.
     */
    var callback: ((report: Triple<String, String, Boolean>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.also {
            it.setBackgroundDrawable(ColorDrawable(0))
        }

        // With a null parent, the root view's XML layout params are not applied before
        // setContentView.
        val view = layoutInflater.inflate(R.layout.report_user_alert_layout, null, false)

        binding = ReportUserAlertLayoutBinding.bind(view)
        setContentView(view)

        val dataList = listOf(
            "Inappropriate Messages",
            "Inappropriate Photos",
            "Bad Behavior",
            "Other"
        )

        val cusDataAdapter = ArrayAdapter(
            activity, android.R.layout.simple_spinner_item,
            dataList
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spinnerCause.adapter = cusDataAdapter

        binding.btnOk.setOnClickListener {
            val isBlock = binding.chkBlockUser.isChecked
            // The adapter is never empty and holds only strings, so selectedItem is one of the
            // four labels.
            val cause = binding.spinnerCause.selectedItem as String
            val desc = binding.reportDesc.text.toString()

            // Runs before dismiss, and if no callback is set the dialog still closes without
            // reporting anything.
            callback?.invoke(Triple(cause, desc, isBlock))

            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.imgClose.setOnClickListener {
            dismiss()
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
