/*
 * Handles clicks on the gift bottom sheet. An action of 0 only closes the sheet. Any other value
 * hands the currently selected gift to the sheet's gift listener, if one is set, and then closes
 * the sheet.
 */
package com.welnora.mcc.ui.feature.call.dialog;

import android.view.View;

import com.welnora.mcc.ui.feature.call.room.UserAudioRoomCallbacks;

public final class GiftBottomSheetClickListener implements View.OnClickListener {
    // 0 only dismisses the sheet, any other value passes the selected gift on first
    public final int action;
    public final GiftBottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                GiftBottomSheetDialog giftBottomSheetDialog = this.dialog;
                // The listener is looked up at click time and may be null, in which case nothing
                // is sent and the sheet just closes.
                UserAudioRoomCallbacks onSendGift = giftBottomSheetDialog.getGiftListener();
                if (onSendGift != null) {
                    // The selection is read before dismiss, so the gift sent is whatever was
                    // chosen at the moment of the click.
                    onSendGift.invoke(giftBottomSheetDialog.getSelectedGift());
                }
                giftBottomSheetDialog.dismiss();
                return;
        }
    }

    public GiftBottomSheetClickListener(GiftBottomSheetDialog giftBottomSheetDialog, int i) {
        this.action = i;
        this.dialog = giftBottomSheetDialog;
    }
}
