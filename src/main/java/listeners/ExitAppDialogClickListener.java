/*
 * Click handler for ExitAppDialog: kind 1 calls finishAffinity on the dialog's activity, while
 * kind 0 and every other value only dismiss the dialog.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.ExitAppDialog;

public final class ExitAppDialogClickListener implements View.OnClickListener {

    public final ExitAppDialog dialog;
    public final int kind;

    public ExitAppDialogClickListener(ExitAppDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ExitAppDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int flag = ExitAppDialog.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            case 1:
                // finishAffinity finishes this activity and those below it in the current task
                // that share its affinity; this branch does not dismiss the dialog.
                dialog.activity.finishAffinity();
                return;
            default: {
                int flag = ExitAppDialog.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
        }
    }
}
