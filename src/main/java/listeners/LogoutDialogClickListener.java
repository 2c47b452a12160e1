/*
 * Click handler for LogoutDialog: kind 1 calls logout on the App instance obtained from
 * App.Companion.getApp, then dismisses the dialog. Kind 0 and every other kind only dismiss.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.app.core.App;
import com.welnora.mcc.ui.dialog.LogoutDialog;

public final class LogoutDialogClickListener implements View.OnClickListener {

    public final LogoutDialog dialog;
    public final int kind;

    public LogoutDialogClickListener(LogoutDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LogoutDialog logoutDialog = this.dialog;
        switch (kind) {
            case 0: {
                int initialValue = LogoutDialog.INITIAL_VALUE;
                logoutDialog.dismiss();
                return;
            }
            case 1: {
                int initialValue = LogoutDialog.INITIAL_VALUE;
                App app = App.app;
                // Logout runs before dismiss, so if it throws, the dialog stays open and the
                // exception propagates out of onClick.
                App.Companion.getApp().logout();
                logoutDialog.dismiss();
                return;
            }
            default: {
                int initialValue = LogoutDialog.INITIAL_VALUE;
                logoutDialog.dismiss();
                return;
            }
        }
    }
}
