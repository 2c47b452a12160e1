/*
 * Click handler that dismisses its ErrorMessageDialog; kind 0 and any other kind behave the same,
 * and the clicked view is ignored.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.ErrorMessageDialog;

public final class ErrorMessageDialogClickListener implements View.OnClickListener {

    public final ErrorMessageDialog dialog;
    /**
     * This value selects a branch only; both branches call dismiss.
     */
    public final int kind;

    public ErrorMessageDialogClickListener(ErrorMessageDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
