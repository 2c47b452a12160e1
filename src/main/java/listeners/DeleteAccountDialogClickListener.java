/*
 * Click handler for DeleteAccountDialog buttons: kind 0 dismisses the dialog and then invokes its
 * ProfileDeleteAction callback when one is set. Kind 1 and all other values only dismiss.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.DeleteAccountDialog;
import com.welnora.mcc.ui.feature.profile.ProfileDeleteAction;

public final class DeleteAccountDialogClickListener implements View.OnClickListener {

    public final DeleteAccountDialog dialog;
    public final int kind;

    public DeleteAccountDialogClickListener(DeleteAccountDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DeleteAccountDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int flag = DeleteAccountDialog.DEFAULT_FLAG;
                dialog.dismiss();
                // The callback is read after dismiss; a null callback means this press only closes
                // the dialog and no delete action runs.
                ProfileDeleteAction callback = dialog.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            // Kind 1 and the default branch are identical.
            case 1: {
                int flag = DeleteAccountDialog.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            default: {
                int flag = DeleteAccountDialog.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
        }
    }
}
