/*
 * Click handler that closes its SafetyDialog for any kind value; case 0 and the default branch
 * both just dismiss, and the view is ignored.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.SafetyDialog;

public final class SafetyDialogClickListener implements View.OnClickListener {

    public final SafetyDialog dialog;
    /**
     * Selects a branch only; both branches dismiss.
     */
    public final int kind;

    public SafetyDialogClickListener(SafetyDialog dialog, int kind) {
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
