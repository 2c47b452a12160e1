package com.welnora.mcc.ui.feature.home.club;

import android.view.View;

import com.welnora.mcc.data.remote.domain.ActiveUserModel;

/**
 * clickType selects which adapter listener receives the row's user. Values 0 to 4 map to fixed
 * listeners, and any other value, negatives included, goes to fifthActionListener.
 */
public final class MyFriendsClickListener  implements  View.OnClickListener {
    public final MyFriendsAdapter adapter;
    public final ActiveUserModel user;
    public final int clickType;

    public MyFriendsClickListener(MyFriendsAdapter adapter, ActiveUserModel user, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View it) {
        // All the listeners share the FriendActionHandler type and receive the same user.
        FriendActionHandler listener;
        // Listeners are read at click time, so one set after binding is used. If it is null, the
        // click does nothing rather than failing.
        switch (this.clickType) {
            case 0:
                listener = this.adapter.firstActionListener;
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            case 1:
                listener = this.adapter.secondActionListener;
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            case 2:
                listener = this.adapter.thirdActionListener;
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            case 3:
                listener = this.adapter.thirdActionListener;
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            case 4:
                listener = this.adapter.fourthActionListener;
                if (listener != null) {
                    listener.invoke(user);
                    break;
                }
                break;
            default:
                listener = this.adapter.fifthActionListener;
                if (listener != null) {
                    listener.invoke(user);
                }
        }
    }

}
