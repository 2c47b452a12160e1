/*
 * Click handler for SendFriendRequestDialog: kind 1 passes the shown user's unique id to
 * onSendListener, when one is set, and then dismisses. Kind 0 and every other kind only dismiss.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.SendFriendRequestDialog;

import kotlin.jvm.functions.Function1;

public final class SendFriendRequestDialogClickListener implements View.OnClickListener {

    public final SendFriendRequestDialog dialog;
    public final int kind;

    public SendFriendRequestDialogClickListener(SendFriendRequestDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SendFriendRequestDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int state = SendFriendRequestDialog.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 1:
                // The listener runs before dismiss, and dismiss still happens when onSendListener
                // is null; user must be non-null whenever a listener is set, or getUniqueId
                // throws.
                Function1 function1 = dialog.onSendListener;
                if (function1 != null) {
                    function1.invoke(dialog.user.getUniqueId());
                }
                dialog.dismiss();
                return;
            default: {
                int state = SendFriendRequestDialog.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
        }
    }
}
