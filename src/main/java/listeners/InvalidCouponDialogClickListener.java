/*
 * Click handler that dismisses its InvalidCouponDialog for every kind value; the default branch
 * repeats case 0, and the view argument is unused.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.InvalidCouponDialog;

public final class InvalidCouponDialogClickListener implements View.OnClickListener {

    public final InvalidCouponDialog dialog;
    /**
     * Picks a branch, but both branches only dismiss.
     */
    public final int kind;

    public InvalidCouponDialogClickListener(InvalidCouponDialog dialog, int kind) {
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
