/*
 * Handles a click on the exit-room dialog by dismissing it and then invoking its onConfirm. The
 * action code is stored, but both switch branches run the same two steps, so 0, 1 or any other
 * value all lead to onConfirm.
 */
package com.welnora.mcc.ui.feature.call.dialog;

import android.view.View;

public final class ExitRoomClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; each branch does the same dismiss and confirm.
     */
    public final int action;
    public final ExitRoomDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ExitRoomDialog exitRoomDialog = this.dialog;
                exitRoomDialog.dismiss();
                exitRoomDialog.onConfirm.invoke();
                return;
            }
            default: {
                ExitRoomDialog exitRoomDialog = this.dialog;
                exitRoomDialog.dismiss();
                exitRoomDialog.onConfirm.invoke();
                return;
            }
        }
    }

    public ExitRoomClickListener(ExitRoomDialog exitRoomDialog, int i) {
        this.action = i;
        this.dialog = exitRoomDialog;
    }
}
