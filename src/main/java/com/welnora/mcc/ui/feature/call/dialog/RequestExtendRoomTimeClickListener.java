/*
 * Routes clicks on the request-more-room-time dialog. The action codes are the reverse of the join
 * and close listeners: 0 only dismisses, and any other value dismisses and then runs
 * onRequestExtend.
 */
package com.welnora.mcc.ui.feature.call.dialog;

import android.view.View;

public final class RequestExtendRoomTimeClickListener implements View.OnClickListener {
    // 0 only dismisses the dialog, any other value also requests the extension
    public final int action;
    public final RequestExtendRoomTimeDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                RequestExtendRoomTimeDialog requestExtendRoomTimeDialog = this.dialog;
                requestExtendRoomTimeDialog.dismiss();
                // The request runs after the dialog is closed, so the dialog is no longer shown
                // while the extension is requested.
                requestExtendRoomTimeDialog.onRequestExtend.invoke();
                return;
        }
    }

    public RequestExtendRoomTimeClickListener(RequestExtendRoomTimeDialog requestExtendRoomTimeDialog, int i) {
        this.action = i;
        this.dialog = requestExtendRoomTimeDialog;
    }
}
