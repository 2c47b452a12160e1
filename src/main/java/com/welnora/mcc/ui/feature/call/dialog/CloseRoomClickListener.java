/*
 * Routes clicks on the close-room dialog. Each listener holds the dialog and an action code, and
 * onClick reads that code on every click: 0 dismisses the dialog and then runs its onConfirm, and
 * any other value only dismisses it.
 */
package com.welnora.mcc.ui.feature.call.dialog;

import android.view.View;

public final class CloseRoomClickListener implements View.OnClickListener {
    // 0 confirms closing the room, any other value only dismisses the dialog
    public final int action;
    public final CloseRoomDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CloseRoomDialog closeRoomDialog = this.dialog;
                // The dialog is dismissed before onConfirm runs, so the confirm action starts with
                // the dialog already closed.
                closeRoomDialog.dismiss();
                closeRoomDialog.onConfirm.invoke();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public CloseRoomClickListener(CloseRoomDialog closeRoomDialog, int i) {
        this.action = i;
        this.dialog = closeRoomDialog;
    }
}
