/*
 * Click handler for DeleteMessageDialog: both branches dismiss the dialog, then report the choice
 * through its ConfirmDeleteMessage callback. The callback receives true for kind 0 and false for
 * any other kind.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.DeleteMessageDialog;
import com.welnora.mcc.ui.feature.chat.ConfirmDeleteMessage;

public final class DeleteMessageDialogClickListener implements View.OnClickListener {

    public final DeleteMessageDialog dialog;
    public final int kind;

    public DeleteMessageDialogClickListener(DeleteMessageDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DeleteMessageDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int flag = DeleteMessageDialog.DEFAULT_FLAG;
                dialog.dismiss();
                ConfirmDeleteMessage callback = dialog.callback;
                if (callback != null) {
                    // TRUE marks kind 0 and the default branch sends FALSE, so the callback can
                    // tell the two buttons apart; when no callback is set, neither press is
                    // reported.
                    callback.invoke(Boolean.TRUE);
                    return;
                }
                return;
            }
            default: {
                int flag = DeleteMessageDialog.DEFAULT_FLAG;
                dialog.dismiss();
                ConfirmDeleteMessage callback = dialog.callback;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            }
        }
    }
}
