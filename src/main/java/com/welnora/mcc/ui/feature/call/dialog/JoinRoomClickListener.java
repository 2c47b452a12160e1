/*
 * Routes clicks on the join-room dialog. Action 0 dismisses the dialog and then runs the callback
 * returned by getOnJoin, and any other value only dismisses it.
 */
package com.welnora.mcc.ui.feature.call.dialog;

import android.view.View;

public final class JoinRoomClickListener implements View.OnClickListener {
    // 0 confirms joining the room, any other value only dismisses the dialog
    public final int action;
    public final JoinRoomDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                JoinRoomDialog joinRoomDialog = this.dialog;
                joinRoomDialog.dismiss();
                // getOnJoin is called after dismiss; nothing here checks it for null.
                joinRoomDialog.getOnJoin().invoke();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public JoinRoomClickListener(JoinRoomDialog joinRoomDialog, int i) {
        this.action = i;
        this.dialog = joinRoomDialog;
    }
}
