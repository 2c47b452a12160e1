/*
 * Handles the gift dialog's buttons. Type 0 confirms the current gift and closes the dialog. Every
 * other type acts as a back button between the gift list and the send layout.
 */
package listeners

import android.view.View
import com.welnora.mcc.ui.dialog.GiftDialog

class GiftDialogClickListener(private val dialog: GiftDialog, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // If onItemSelected is null or no gift is chosen, confirming just closes the dialog.
                dialog.selectedGift?.let { dialog.onItemSelected?.invoke(it) }
                dialog.dismiss()
            }
            else -> {
                // From the send layout, back restores the list view and its title instead of
                // closing the dialog.
                if (dialog.binding.giftList.visibility == View.VISIBLE) dialog.dismiss()
                else {
                    dialog.binding.titleText.text = "Gifts"
                    dialog.binding.giftList.visibility = View.VISIBLE
                    dialog.binding.giftSendLayout.visibility = View.GONE
                }
            }
        }
    }
}
