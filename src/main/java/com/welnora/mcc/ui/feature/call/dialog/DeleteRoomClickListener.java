/*
 * Turns a click on the delete-room dialog into a yes or no answer. onClick always dismisses the
 * dialog first. It then reads the dialog's room callback and passes TRUE when action is 0 and
 * FALSE for any other value.
 */
package com.welnora.mcc.ui.feature.call.dialog;

import android.view.View;

import com.welnora.mcc.ui.feature.call.room.RoomJoinCallback;

public final class DeleteRoomClickListener implements View.OnClickListener {
    // 0 reports true to the callback, any other value reports false
    public final int action;
    public final DeleteRoomDialog dialog;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DeleteRoomDialog deleteRoomDialog = this.dialog;
        switch (action) {
            case 0: {
                deleteRoomDialog.dismiss();
                // The callback is read after dismiss and may be null; in that case the click only
                // closes the dialog and no answer is reported.
                RoomJoinCallback onResult = deleteRoomDialog.getRoomCallback();
                if (onResult != null) {
                    onResult.invoke(Boolean.TRUE);
                }
                return;
            }
            default: {
                // Any non-zero code, for example 1 or 7, ends here and reports FALSE.
                deleteRoomDialog.dismiss();
                RoomJoinCallback onResult = deleteRoomDialog.getRoomCallback();
                if (onResult != null) {
                    onResult.invoke(Boolean.FALSE);
                }
                return;
            }
        }
    }

    public DeleteRoomClickListener(DeleteRoomDialog deleteRoomDialog, int i) {
        this.action = i;
        this.dialog = deleteRoomDialog;
    }
}
