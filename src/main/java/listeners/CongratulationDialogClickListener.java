/*
 * Click handler for a CongratulationAlertDialog: kind 0 only dismisses the dialog. Any other kind
 * first opens BuyCreditsActivity using the dialog's context and then dismisses the dialog.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.welnora.mcc.ui.dialog.CongratulationAlertDialog;
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity;

public final class CongratulationDialogClickListener implements View.OnClickListener {

    public final CongratulationAlertDialog dialog;
    public final int kind;

    public CongratulationDialogClickListener(CongratulationAlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int flags = CongratulationAlertDialog.DEFAULT_FLAGS;
                this.dialog.dismiss();
                return;
            }
            default: {
                int flags = CongratulationAlertDialog.DEFAULT_FLAGS;
                // The explicit intent carries no extras; the new screen is launched before the
                // dialog is dismissed.
                this.dialog.getContext().startActivity(new Intent(this.dialog.getContext(), BuyCreditsActivity.class));
                this.dialog.dismiss();
                return;
            }
        }
    }
}
