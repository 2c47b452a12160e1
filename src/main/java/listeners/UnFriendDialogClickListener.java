/*
 * Click handler for UnFriendDialog: kind 1 passes the shown user's unique id to onConfirm, when
 * one is set, and then dismisses. Kind 0 and every other kind only dismiss.
 */
package listeners;

import android.view.View;

import com.welnora.mcc.ui.dialog.UnFriendDialog;

import kotlin.jvm.functions.Function1;

public final class UnFriendDialogClickListener implements View.OnClickListener {

    public final UnFriendDialog dialog;
    public final int kind;

    public UnFriendDialogClickListener(UnFriendDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        UnFriendDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int state = UnFriendDialog.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 1:
                // onConfirm runs before dismiss, and a null onConfirm still lets the dialog close;
                // user must be non-null when onConfirm is set.
                Function1 function1 = dialog.onConfirm;
                if (function1 != null) {
                    function1.invoke(dialog.user.getUniqueId());
                }
                dialog.dismiss();
                return;
            default: {
                int state = UnFriendDialog.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
        }
    }
}
