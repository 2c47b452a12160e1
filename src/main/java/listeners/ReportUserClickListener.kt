/*
 * Handles the report dialog's buttons. Type 0 sends the report and closes the dialog. Every other
 * type only closes it.
 */
package listeners

import android.view.View
import com.welnora.mcc.ui.dialog.ReportUserDialog

class ReportUserClickListener(private val dialog: ReportUserDialog, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The report goes out as Triple(cause, description, block).
                dialog.callback?.invoke(Triple(
                    dialog.binding.spinnerCause.selectedItem.toString(),
                    dialog.binding.reportDesc.text.toString(),
                    dialog.binding.chkBlockUser.isChecked
                ))
                // The dialog closes even when no callback is set, in which case the report is
                // dropped.
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }

}
