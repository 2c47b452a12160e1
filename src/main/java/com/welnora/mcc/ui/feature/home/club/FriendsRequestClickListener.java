/*
 * Click handler for a pending friend request row: clickType picks the adapter's accept, reject or
 * profile listener and passes it the row's ActiveUserModel.
 */
package com.welnora.mcc.ui.feature.home.club;

import android.view.View;

import com.welnora.mcc.data.remote.domain.ActiveUserModel;

public final class FriendsRequestClickListener implements  View.OnClickListener {
    public final FriendsRequestAdapter adapter;
    public final ActiveUserModel user;
    public final int clickType;

    public FriendsRequestClickListener(FriendsRequestAdapter adapter, ActiveUserModel user, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View it) {
        // Each branch reads its listener from the adapter when clicked and does nothing if that
        // listener is null.
        PendingRequestClickHandler listener;
        switch (this.clickType) {
            case 0:
                listener = this.adapter.getAcceptListener();
                if (listener != null) {
                    listener.invoke(this.user);
                    break;
                }
                break;
            case 1:
                listener = this.adapter.getRejectListener();
                if (listener != null) {
                    listener.invoke(this.user);
                    break;
                }
                break;
            // Any clickType other than 0 or 1 lands here, so clickType 2 or 7 both call the
            // profile listener.
            default:
                listener = this.adapter.getProfileListener();
                if (listener != null) {
                    listener.invoke(this.user);
                    break;
                }
        }
    }

}
