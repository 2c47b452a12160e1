/*
 * Click handler that dismisses its FirstRechargeOfferDialog whatever kind holds; the default
 * branch repeats case 0, and the clicked view is not used.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.FirstRechargeOfferDialog;

public final class FirstRechargeOfferDialogClickListener implements View.OnClickListener {

    public final FirstRechargeOfferDialog dialog;
    /**
     * Picks a branch, but both branches only dismiss.
     */
    public final int kind;

    public FirstRechargeOfferDialogClickListener(FirstRechargeOfferDialog dialog, int kind) {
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
