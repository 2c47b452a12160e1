/*
 * Click handler that closes its UserNameDialog; case 0 and the default branch both only call
 * dismiss, so kind and the clicked view do not change the outcome.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.UserNameDialog;

public final class UserNameDialogClickListener implements View.OnClickListener {

    public final UserNameDialog dialog;
    /**
     * Selects a branch only; both branches dismiss.
     */
    public final int kind;

    public UserNameDialogClickListener(UserNameDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int state = UserNameDialog.DEFAULT_STATE;
                this.dialog.dismiss();
                return;
            }
            default: {
                int state = UserNameDialog.DEFAULT_STATE;
                this.dialog.dismiss();
                return;
            }
        }
    }
}
