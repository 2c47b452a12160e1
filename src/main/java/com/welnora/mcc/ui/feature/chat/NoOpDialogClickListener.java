/*
 * Dialog button listener whose onClick is empty, so pressing the button only lets the dialog
 * close.
 */
package com.welnora.mcc.ui.feature.chat;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No action needed for "No"
    }
}
