/*
 * Click handler for LowBalanceAlertDialog: kinds 0 and 1 only dismiss the dialog. Any other kind
 * dismisses it and then opens BuyCreditsActivity, launched from the activity the dialog holds.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog;
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity;

public final class LowBalanceAlertDialogClickListener implements View.OnClickListener {

    public final LowBalanceAlertDialog dialog;
    public final int kind;

    public LowBalanceAlertDialogClickListener(LowBalanceAlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LowBalanceAlertDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int flag = LowBalanceAlertDialog.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            // Same as kind 0.
            case 1: {
                int flag = LowBalanceAlertDialog.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            default: {
                int flag = LowBalanceAlertDialog.DEFAULT_FLAG;
                dialog.dismiss();
                // Dismiss runs first; the launch then uses the dialog's stored activity as both
                // the Context and the caller, so a null activity throws NullPointerException here.
                Activity activity = dialog.activity;
                activity.startActivity(new Intent(activity, BuyCreditsActivity.class));
                return;
            }
        }
    }
}
