/*
 * Click handler that closes its AppInfoDialog; kind 0 and every other value both just call
 * dismiss, and the clicked view is not used.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.AppInfoDialog;

public final class AppInfoDialogClickListener implements View.OnClickListener {

    public final AppInfoDialog dialog;
    /**
     * This value only selects a branch, and both branches dismiss.
     */
    public final int kind;

    public AppInfoDialogClickListener(AppInfoDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int flags = AppInfoDialog.DEFAULT_FLAGS;
                this.dialog.dismiss();
                return;
            }
            default: {
                int flags = AppInfoDialog.DEFAULT_FLAGS;
                this.dialog.dismiss();
                return;
            }
        }
    }
}
