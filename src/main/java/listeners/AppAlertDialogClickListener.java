/*
 * Click handler for an AppAlertDialog button: it dismisses the dialog, then runs the dialog's
 * onConfirm callback if one is set. Both branches do the same thing, so the kind value passed in
 * does not change the outcome.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.AppAlertDialog;

import kotlin.jvm.functions.Function0;

public final class AppAlertDialogClickListener implements View.OnClickListener {

    public final AppAlertDialog dialog;
    public final int kind;

    public AppAlertDialogClickListener(AppAlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AppAlertDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int flag = AppAlertDialog.DEFAULT_FLAG;
                // Dismissing first means onConfirm runs after the dialog has closed; when
                // onConfirm is null, the click only dismisses.
                dialog.dismiss();
                Function0 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                    return;
                }
                return;
            }
            default: {
                int flag = AppAlertDialog.DEFAULT_FLAG;
                dialog.dismiss();
                Function0 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                    return;
                }
                return;
            }
        }
    }
}
