/*
 * Click handler for PaymentSuccessAlertDialog: kind 0 dismisses the dialog. Any other kind
 * dismisses it and, when the dialog's dismissable flag is true, also finishes the activity the
 * dialog holds.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.PaymentSuccessAlertDialog;

public final class PaymentSuccessDialogClickListener implements View.OnClickListener {

    public final PaymentSuccessAlertDialog dialog;
    public final int kind;

    public PaymentSuccessDialogClickListener(PaymentSuccessAlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PaymentSuccessAlertDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int value = PaymentSuccessAlertDialog.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            default: {
                int value = PaymentSuccessAlertDialog.DEFAULT_VALUE;
                dialog.dismiss();
                // With dismissable false only the dialog closes and the activity stays open; when
                // finish runs, it runs after dismiss.
                if (dialog.dismissable) {
                    dialog.activity.finish();
                    return;
                }
                return;
            }
        }
    }
}
