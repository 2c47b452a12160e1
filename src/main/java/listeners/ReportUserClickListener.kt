package listeners

import android.view.View
import com.welnora.mcc.ui.dialog.ReportUserDialog
import java.util.HashMap

/**
 * type 0 submits the report. Type 1 and any other value only dismiss.
 */
class ReportUserClickListener(private val dialog: ReportUserDialog, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Every value is sent as a string, so isBlock arrives as "true" or "false".
                dialog.callback?.invoke(HashMap<String, String>().apply {
                    put("uniqueId", dialog.userId.toString())
                    put("reportType", dialog.binding.spinnerCause.selectedItem.toString())
                    put("description", dialog.binding.reportDesc.text.toString())
                    put("isBlock", dialog.binding.chkBlockUser.isChecked.toString())
                })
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
